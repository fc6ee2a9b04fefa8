package config;

public class CallbackRunnable {
}
