package compat;

public class Insets {
}
