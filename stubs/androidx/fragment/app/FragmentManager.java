// Stand-in for the library class androidx.fragment.app.FragmentManager: the manager fragments are
// attached to.
package androidx.fragment.app;

public class FragmentManager {
}
