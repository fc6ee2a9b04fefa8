// Stand-in for the library class androidx.recyclerview.widget.GridLayoutManager: a grid layout of
// spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    // Read by callers only to make sure the class is initialised.
    public static final Object P = new Object();

    public GridLayoutManager(int spanCount) {
    }
}
