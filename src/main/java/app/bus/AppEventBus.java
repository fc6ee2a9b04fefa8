package app.bus;

public class AppEventBus {
}
