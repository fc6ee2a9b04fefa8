// Stand-in for the library class androidx.leanback.widget.VerticalGridView: a vertical grid that
// keeps a selected position and scrolls to it.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalGridView extends RecyclerView {
    public int selectedPosition = -1;

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        j0(position);
    }
}
