// Stand-in for the library class j$.util.concurrent.ConcurrentHashMap: the java.util.concurrent map.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
