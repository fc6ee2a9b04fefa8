// Stand-in for the library class androidx.leanback.widget.a_2 (diff callback of a list adapter's old and new items): only what this app calls.
package androidx.leanback.widget;

import java.util.List;

import app.ui.binding.ParseHolder;

public class a_2 extends androidx.recyclerview.widget.c_2 {
    private final List oldItems, newItems;
    private final androidx.preference.c_2 itemCallback;

    /** The old items are the copy the adapter keeps in executor while it diffs. */
    public a_2(ParseHolder adapter, List newItems, androidx.preference.c_2 itemCallback) {
        this.oldItems = (List) adapter.executor;
        this.newItems = newItems;
        this.itemCallback = itemCallback;
    }

    @Override
    public int oldSize() {
        return oldItems.size();
    }

    @Override
    public int newSize() {
        return newItems.size();
    }

    @Override
    public boolean sameItem(int oldPos, int newPos) {
        return itemCallback.areItemsTheSame(oldItems.get(oldPos), newItems.get(newPos));
    }

    @Override
    public boolean sameContents(int oldPos, int newPos) {
        return itemCallback.areContentsTheSame(oldItems.get(oldPos), newItems.get(newPos));
    }

    @Override
    public Object payload(int oldPos, int newPos) {
        return itemCallback.getChangePayload(oldItems.get(oldPos), newItems.get(newPos));
    }
}
