// Stand-in for the library class androidx.fragment.app.E: only what this app calls.
package androidx.fragment.app;

public class E {
}
