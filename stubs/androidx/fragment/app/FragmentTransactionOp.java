// Stand-in for the library class androidx.fragment.app.FragmentTransaction.Op (top level here): one
// operation of a fragment transaction (command 4 hides the fragment).
package androidx.fragment.app;

public class FragmentTransactionOp {
    public final int cmd;
    public final Fragment fragment;

    public FragmentTransactionOp(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
