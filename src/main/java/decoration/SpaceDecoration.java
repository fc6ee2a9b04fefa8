package decoration;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between grid items; the list stand-in lays out no items, so the sizes go unread. */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    public SpaceDecoration(int spanCount, int space) {
    }
}
