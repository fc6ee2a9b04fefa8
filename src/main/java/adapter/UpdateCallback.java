/*
 * Sends range insert, remove and change events to the observers of adapter.root, which each method
 * casts to DataObservable; a root of any other type throws ClassCastException on the first event.
 */
package adapter;

import androidx.leanback.widget.DataObservable;

import app.ui.binding.ParseHolder;

/** Passes list updates (kind 15: of a ParseHolder list adapter) to the adapter's observers. */
public class UpdateCallback {
    public final ParseHolder adapter;

    public UpdateCallback(ParseHolder adapter, int kind) {
        this.adapter = adapter;
    }

    public void onInserted(int position, int count) {
        ((DataObservable) adapter.root).notifyItemRangeInserted(position, count);
    }

    public void onRemoved(int position, int count) {
        ((DataObservable) adapter.root).notifyItemRangeRemoved(position, count);
    }

    /**
     * The payload is not passed on, so observers get only the position and count.
     */
    public void onChanged(int position, int count, Object payload) {
        ((DataObservable) adapter.root).notifyItemRangeChanged(position, count);
    }
}
