package control;

import com.fongmi.android.tv.ui.activity.VideoActivity;

/** Seek offset (ms) gathered from key presses on the video screen; UiTask kind 12 applies it. */
public class VideoSeekTask {
    public final VideoActivity activity;
    /**
     * Starts at 0; this class only holds the offset and applies nothing.
     */
    public long offset;

    public VideoSeekTask(VideoActivity activity) {
        this.activity = activity;
    }
}
