// Stand-in for the library class j$.util.Collection$_EL: only what this app calls.
package j$.util;

public class Collection$_EL {
}
