// Stand-in for the library class androidx.leanback.widget.VerticalGridView: a vertical grid that
// scrolls to its selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalGridView extends RecyclerView {

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library also selects the item; this stub only scrolls to it.
     */
    public void setSelectedPosition(int position) {
        scrollToPosition(position);
    }
}
