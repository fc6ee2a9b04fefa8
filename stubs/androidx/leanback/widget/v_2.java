// Stand-in for the library class androidx.leanback.widget.v_2: one axis of a grid's window
// alignment (0 horizontal, 1 vertical).
package androidx.leanback.widget;

public class v_2 {
    public v_2(int orientation) {
    }
}
