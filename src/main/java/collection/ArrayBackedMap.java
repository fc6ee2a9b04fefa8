package collection;

import java.util.HashMap;

/**
 * Small key-value map (animation delays, menus, metadata keys, running transitions per root).
 */
public class ArrayBackedMap extends HashMap {
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
