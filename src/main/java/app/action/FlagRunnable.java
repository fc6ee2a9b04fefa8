package app.action;

public class FlagRunnable {
}
