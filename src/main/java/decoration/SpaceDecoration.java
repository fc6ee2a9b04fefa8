package decoration;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the items of a grid of spanCount columns. */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int space;

    public SpaceDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }
}
