// Stand-in for the library class j$.util.DesugarCollections: only what this app calls.
package j$.util;

public class DesugarCollections {
}
