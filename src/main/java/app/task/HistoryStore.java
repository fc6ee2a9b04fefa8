package app.task;

import java.util.ArrayList;
import java.util.List;

/** Items used before, newest first, and the one in use now. */
public class HistoryStore {
    public static final HistoryStore instance = new HistoryStore();
    private final ArrayList items = new ArrayList();
    private Object current;

    public List getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }

    public void setCurrent(Object item) {
        current = item;
        items.remove(item);
        items.add(0, item);
    }
}
