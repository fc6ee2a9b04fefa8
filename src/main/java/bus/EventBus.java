/*
 * Keeps one shared list of subscribers and calls each one in turn with every posted event. The
 * copy-on-write list lets post iterate while other threads register or unregister, and register
 * skips a subscriber that is already listed.
 */
package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands each posted event to every registered subscriber, on the posting thread. */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Consumer<Object> subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
