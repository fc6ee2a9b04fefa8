// Stand-in for the library class androidx.leanback.widget.WindowAlignment.Axis (top level here): one
// axis of a grid's window alignment (0 horizontal, 1 vertical).
package androidx.leanback.widget;

public class WindowAlignmentAxis {
    public WindowAlignmentAxis(int orientation) {
    }
}
