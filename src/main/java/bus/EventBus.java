package bus;

public class EventBus {
}
