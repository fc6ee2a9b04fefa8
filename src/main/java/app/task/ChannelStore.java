package app.task;

import java.util.ArrayList;
import java.util.List;

/** The channel list on show and its current item, plus the state of the config in use. */
public class ChannelStore {
    /**
     * One shared store; getItems hands out the list itself, so callers' changes show here.
     */
    public static final ChannelStore instance = new ChannelStore();
    public static final ChannelState state = new ChannelState();
    private final List<Object> items = new ArrayList<>();
    private Object current;

    public List<Object> getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }
}
