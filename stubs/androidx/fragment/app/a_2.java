// Stand-in for the library class androidx.fragment.app.a_2: a fragment transaction of one manager,
// collecting its operations in order.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    public final FragmentManager q;
    public final ArrayList<X_2> ops = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.q = manager;
    }

    /** Adds an operation. */
    public void b(X_2 op) {
        ops.add(op);
    }
}
