// Stand-in for the library class androidx.leanback.widget.VerticalGridView: only what this app calls.
package androidx.leanback.widget;

public class VerticalGridView {
}
