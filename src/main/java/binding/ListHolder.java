package binding;

import androidx.leanback.widget.DataObservable;

import java.util.ArrayList;

/** Items shown through an adapter's observable, and the player that plays one of them. */
public class ListHolder {
    public final ArrayList items = new ArrayList();
    public final DataObservable adapter;
    public Object player;

    public ListHolder(DataObservable adapter) {
        this.adapter = adapter;
    }

    /** Lets go of the (stopped) player. */
    public void release() {
        // Only drops the reference; stopping the player is left to the caller.
        player = null;
    }
}
