package compat;

public class ViewHelper {
}
