// Stand-in for the library class j$.util.Optional: only what this app calls.
package j$.util;

public class Optional {
}
