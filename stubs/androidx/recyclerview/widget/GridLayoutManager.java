// Stand-in for the library class androidx.recyclerview.widget.GridLayoutManager: a grid layout of
// spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public GridLayoutManager(int spanCount) {
    }
}
