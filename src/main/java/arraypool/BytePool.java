package arraypool;

import java.util.ArrayList;

/** Reuses byte arrays, keeping at most 4 MiB of them. */
public class BytePool {
    private static final int MAX_BYTES = 4 * 1024 * 1024;
    private final ArrayList<byte[]> free = new ArrayList<>();
    private int size;

    /** An array of at least length bytes; its contents are not cleared. */
    public synchronized byte[] get(int length) {
        for (int i = 0; i < free.size(); i++) {
            // First fit: the first free array long enough is returned, possibly much larger than
            // asked.
            if (free.get(i).length >= length) {
                byte[] array = free.remove(i);
                size -= array.length;
                return array;
            }
        }
        return new byte[length];
    }

    public synchronized void put(byte[] array) {
        // An array that would push the pool past 4 MiB is dropped for the garbage collector.
        if (size + array.length <= MAX_BYTES) {
            free.add(array);
            size += array.length;
        }
    }
}
