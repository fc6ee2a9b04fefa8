package event;

public class EventMessage {
}
