// Stand-in for the library class androidx.recyclerview.widget.GridLayoutManager: only what this app calls.
package androidx.recyclerview.widget;

public class GridLayoutManager {
}
