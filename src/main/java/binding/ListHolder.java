package binding;

import androidx.leanback.widget.H_2;

import java.util.ArrayList;

/** Items shown through an adapter's observable, and the player that plays one of them. */
public class ListHolder {
    public final ArrayList items = new ArrayList();
    public final H_2 adapter;
    public Object player;

    public ListHolder(H_2 adapter) {
        this.adapter = adapter;
    }

    /** Lets go of the (stopped) player. */
    public void release() {
        player = null;
    }
}
