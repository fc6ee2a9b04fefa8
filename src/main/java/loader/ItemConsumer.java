package loader;

import java.util.concurrent.Future;
import java.util.function.Consumer;

/** Consumer over running loads; kind 2 cancels each one. */
public class ItemConsumer implements Consumer {
    public ItemConsumer(int kind) {
    }

    /**
     * Each item must be a Future, else this throws ClassCastException. cancel(true) interrupts a
     * running load.
     */
    @Override
    public void accept(Object item) {
        ((Future) item).cancel(true);
    }
}
