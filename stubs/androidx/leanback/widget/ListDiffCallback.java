// Stand-in for the diff callback of a list adapter's old and new items (an unnamed class of the leanback
// library, a_2 in the shrunk build; named here by its use): only what this app calls.
package androidx.leanback.widget;

import java.util.List;

import app.ui.binding.ParseHolder;

public class ListDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    private final List oldItems, newItems;
    private final androidx.preference.EqualsDiffCallback itemCallback;

    /** The old items are the copy the adapter keeps in executor while it diffs. */
    public ListDiffCallback(ParseHolder adapter, List newItems, androidx.preference.EqualsDiffCallback itemCallback) {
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
