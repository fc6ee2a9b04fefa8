package mode;

import android.view.View;

import app.core.Holder;
import menu.MenuModel;

/** An action mode with its menu; invalidate and finish go to its callback (an action-mode Holder). */
public class SupportMode {
    public final MenuModel menu;
    public final Holder callback;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;
    /**
     * Never reset, so a SupportMode can end only once.
     */
    boolean finished;

    public SupportMode(MenuModel menu, Holder callback) {
        this.menu = menu;
        this.callback = callback;
    }

    public void invalidate() {
        callback.prepareActionMode(this, menu);
    }

    /** Ends the mode once; later calls do nothing. */
    public void finish() {
        if (finished) {
            return;
        }
        // Set before the callback, so a finish() re-entered from finishActionMode returns early.
        finished = true;
        callback.finishActionMode(this);
    }
}
