// Stand-in for the library class j$.util.function.Function$_CC: only what this app calls.
package j$.util.function;

public class Function$_CC {
}
