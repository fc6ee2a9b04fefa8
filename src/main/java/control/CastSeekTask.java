package control;

import com.fongmi.android.tv.ui.activity.CastActivity;

/** Seek offset (ms) gathered from key presses on the cast screen; UiTask kind 11 applies it. */
public class CastSeekTask {
    public final CastActivity activity;
    /**
     * Starts at 0; this class only holds the offset and applies nothing.
     */
    public long offset;

    public CastSeekTask(CastActivity activity) {
        this.activity = activity;
    }
}
