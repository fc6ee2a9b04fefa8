package factory;

import java.util.ArrayDeque;
import java.util.function.Supplier;

/** Supplier lambda; kind 2 (the only kind built) makes an empty pool deque. */
public class Factory implements Supplier {
    public Factory(int kind) {
    }

    @Override
    public Object get() {
        // Every call returns a new, empty deque; nothing is shared between calls.
        return new ArrayDeque<>();
    }
}
