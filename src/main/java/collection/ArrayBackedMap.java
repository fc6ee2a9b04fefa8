/*
 * A HashMap created with a given initial capacity, nothing more.
 */
package collection;

import java.util.HashMap;

public class ArrayBackedMap extends HashMap {
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
