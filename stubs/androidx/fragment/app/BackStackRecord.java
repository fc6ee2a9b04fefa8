// Stand-in for the library class androidx.fragment.app.BackStackRecord: a fragment transaction of one
// manager, collecting its operations in order.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager mManager;
    public final ArrayList<FragmentTransactionOp> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    /** Adds an operation. */
    public void addOp(FragmentTransactionOp op) {
        ops.add(op);
    }
}
