// Stand-in for the library class androidx.leanback.widget.v_2: only what this app calls.
package androidx.leanback.widget;

public class v_2 {
}
