// Stand-in for the library class androidx.fragment.app.a_2: only what this app calls.
package androidx.fragment.app;

public class a_2 {
}
