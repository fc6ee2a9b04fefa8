// Stand-in for the library class androidx.fragment.app.Fragment: only what this app calls.
package androidx.fragment.app;

public class Fragment {
}
