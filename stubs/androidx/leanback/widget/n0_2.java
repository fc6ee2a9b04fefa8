// Stand-in for the library class androidx.leanback.widget.n0_2 (one presenter for every item): only what this app calls.
package androidx.leanback.widget;

import M4.g_2;

public class n0_2 implements g_2 {
    public n0_2(P_2 presenter) {
    }
}
