package app.model;

public class Picture {
}
