package custom;

import androidx.leanback.widget.P_2;

import java.util.HashMap;

import M4.g_2;

/** Picks an item's presenter by the item's class. */
public class ItemSelector implements g_2 {
    public final HashMap<Class<?>, P_2> presenters = new HashMap<>();

    @Override
    public P_2 a(Object item) {
        return presenters.get(item.getClass());
    }
}
