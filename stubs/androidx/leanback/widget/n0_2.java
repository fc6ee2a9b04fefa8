// Stand-in for the library class androidx.leanback.widget.n0_2: only what this app calls.
package androidx.leanback.widget;

public class n0_2 {
}
