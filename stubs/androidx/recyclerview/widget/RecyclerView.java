// Stand-in for the library class androidx.recyclerview.widget.RecyclerView: keeps its adapter,
// layout manager, decorations and the position it was scrolled to. Its Adapter is a list adapter
// whose changes reach its registered observers.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.leanback.widget.DataObservable;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public Adapter adapter;
    public GridLayoutManager layoutManager;
    public ItemAnimator itemAnimator;
    public boolean hasFixedSize;
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public int scrollPosition = -1;

    public abstract static class Adapter {
        public final DataObservable observable = new DataObservable();

        public abstract int getItemCount();

        public final void notifyItemRangeChanged(int start, int count) {
            observable.notifyItemRangeChanged(start, count);
        }
    }

    public abstract static class ItemDecoration {
    }

    public abstract static class ItemAnimator {
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    /** Adds an item decoration. */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Scrolls to the position. */
    public void scrollToPosition(int position) {
        scrollPosition = position;
        requestLayout();
    }
}
