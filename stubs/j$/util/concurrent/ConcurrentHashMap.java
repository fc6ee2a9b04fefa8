// Stand-in for the library class j$.util.concurrent.ConcurrentHashMap: only what this app calls.
package j$.util.concurrent;

public class ConcurrentHashMap {
}
