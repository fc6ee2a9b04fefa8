package pools;

/** A fixed-size, thread-safe pool. */
public class ObjectPool {
    private final Object[] items;
    private int count;

    public ObjectPool(int size) {
        items = new Object[size];
    }

    /** Null when the pool is empty. */
    public synchronized Object acquire() {
        if (count == 0) {
            return null;
        }
        // Last in, first out; the slot is cleared so the pool keeps no reference to an item it
        // handed out.
        Object item = items[--count];
        items[count] = null;
        return item;
    }

    /** False when the pool is full; an instance already in the pool is an error. */
    public synchronized boolean release(Object instance) {
        // The duplicate check runs before the full check, scanning every pooled item.
        for (int i = 0; i < count; i++) {
            if (items[i] == instance) {
                throw new IllegalStateException("instance already pooled");
            }
        }
        if (count == items.length) {
            return false;
        }
        items[count++] = instance;
        return true;
    }
}
