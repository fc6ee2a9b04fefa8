// Stand-in for the library class j$.util.Objects: only what this app calls.
package j$.util;

public class Objects {
}
