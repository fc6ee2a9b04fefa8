package app.lazy;

import java.util.function.Supplier;

/** Gets its value from the factory on first use and keeps it. */
public class LazyValue implements Supplier<Object> {
    private final Supplier<?> factory;
    private volatile Object value;

    public LazyValue(Supplier<?> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object get() {
        // A null result is not kept, so the factory runs again on the next call.
        if (value == null) value = factory.get();
        return value;
    }
}
