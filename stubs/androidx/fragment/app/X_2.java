// Stand-in for the library class androidx.fragment.app.X_2: one operation of a fragment
// transaction (command 4 hides the fragment).
package androidx.fragment.app;

public class X_2 {
    public final int cmd;
    public final Fragment fragment;

    public X_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
