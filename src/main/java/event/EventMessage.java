package event;

/** Event posted on the bus for the player with the given tag. */
public class EventMessage {
    public final String tag;
    public final int type;

    public EventMessage(String tag, int type, int code) {
        // tag and type are fixed once made.
        this.tag = tag;
        this.type = type;
    }
}
