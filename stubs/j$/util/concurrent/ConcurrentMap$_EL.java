// Stand-in for the library class j$.util.concurrent.ConcurrentMap$_EL: only what this app calls.
package j$.util.concurrent;

public class ConcurrentMap$_EL {
}
