// Stand-in for the library class j$.util.Map$_EL: only what this app calls.
package j$.util;

public class Map$_EL {
}
