package store;

import java.util.ArrayList;

/** Loads still running (Futures); UiTask kind 5 cancels them all. */
public class ItemListHolder {
    /**
     * A raw, unsynchronized list; entries are whatever loads were added.
     */
    public final ArrayList items = new ArrayList();
}
