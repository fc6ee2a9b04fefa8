// Stand-in for the library class j$.util.Map$_EL: only what this app calls.
package j$.util;

import java.util.Map;

public final class Map$_EL {
    public static <K, V> V putIfAbsent(Map<K, V> map, K key, V value) {
        return map.putIfAbsent(key, value);
    }
}
