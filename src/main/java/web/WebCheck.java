package web;

public class WebCheck {
}
