package actionmode;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

import collection.ArrayBackedMap;
import mode.ModeWrapper;
import mode.SupportMode;

/** Holds the framework action-mode callback with the wrappers made for its modes and menus. */
public class CallbackWrapper {
    public final Context context;
    public final ActionMode.Callback callback;
    /**
     * This class never removes entries, so every wrapped mode stays referenced while this object
     * lives.
     */
    public final ArrayList<ModeWrapper> modes = new ArrayList<>();
    /** Menu model to its framework Menu wrapper. */
    public final ArrayBackedMap menus = new ArrayBackedMap(0);

    public CallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The same wrapper is returned for the same mode, so the callback sees one ActionMode. */
    public ModeWrapper wrap(SupportMode mode) {
        for (ModeWrapper wrapper : modes) {
            // Matches by identity, not equals, so two equal but distinct modes get separate
            // wrappers.
            if (wrapper.mode == mode) {
                return wrapper;
            }
        }
        ModeWrapper wrapper = new ModeWrapper(context, mode);
        modes.add(wrapper);
        return wrapper;
    }
}
