// Stand-in for the library class androidx.fragment.app.FragmentManager: only what this app calls.
package androidx.fragment.app;

public class FragmentManager {
}
