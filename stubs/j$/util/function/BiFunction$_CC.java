// Stand-in for the library class j$.util.function.BiFunction$_CC: only what this app calls.
package j$.util.function;

public class BiFunction$_CC {
}
