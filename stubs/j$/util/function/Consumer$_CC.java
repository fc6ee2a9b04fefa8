// Stand-in for the library class j$.util.function.Consumer$_CC: only what this app calls.
package j$.util.function;

public class Consumer$_CC {
}
