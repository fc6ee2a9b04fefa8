// Stand-in for the library class j$.util.function.Predicate$_CC: only what this app calls.
package j$.util.function;

public class Predicate$_CC {
}
