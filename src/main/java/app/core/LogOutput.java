package app.core;

public class LogOutput {
}
