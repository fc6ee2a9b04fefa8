// Stand-in for the library class androidx.recyclerview.widget.RecyclerView: keeps its adapter,
// layout manager, decorations and the position it was scrolled to.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public T_2 adapter;
    public GridLayoutManager layoutManager;
    public ItemAnimator itemAnimator;
    public boolean hasFixedSize;
    public final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public int scrollPosition = -1;

    public abstract static class ItemDecoration {
    }

    public abstract static class ItemAnimator {
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(T_2 adapter) {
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
    public void i(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Scrolls to the position. */
    public void j0(int position) {
        scrollPosition = position;
        requestLayout();
    }
}
