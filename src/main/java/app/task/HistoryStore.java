package app.task;

/** Items used before and the one in use now. */
public class HistoryStore extends ChannelStore {
    /**
     * A separate instance with its own list, so history never shares items with
     * ChannelStore.instance.
     */
    public static final HistoryStore instance = new HistoryStore();
}
