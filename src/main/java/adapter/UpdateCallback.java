package adapter;

import androidx.leanback.widget.H_2;

import app.ui.binding.ParseHolder;

/** Passes list updates (kind 15: of a ParseHolder list adapter) to the adapter's observers. */
public class UpdateCallback {
    public final ParseHolder adapter;

    public UpdateCallback(ParseHolder adapter, int kind) {
        this.adapter = adapter;
    }

    public void onInserted(int position, int count) {
        ((H_2) adapter.root).e(position, count);
    }

    public void onRemoved(int position, int count) {
        ((H_2) adapter.root).f(position, count);
    }

    public void onChanged(int position, int count, Object payload) {
        ((H_2) adapter.root).c(position, count);
    }
}
