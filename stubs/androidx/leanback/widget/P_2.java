// Stand-in for the library class androidx.leanback.widget.P_2 (an item presenter): only what this app calls.
package androidx.leanback.widget;

public class P_2 {
}
