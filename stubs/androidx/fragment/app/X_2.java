// Stand-in for the library class androidx.fragment.app.X_2: only what this app calls.
package androidx.fragment.app;

public class X_2 {
}
