// Stand-in for the library class androidx.fragment.app.Fragment: a fragment and the manager it is
// attached to (null while unattached).
package androidx.fragment.app;

public class Fragment {
    public FragmentManager s;
}
