// Stand-in for the library class j$.lang.Iterable$_EL: only what this app calls.
package j$.lang;

public class Iterable$_EL {
}
