package app.action;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.ui.activity.VideoActivity;

/** MultiConsumer kind 3 when the flag adapter lacks the chosen flag: it is added and selected. */
public final class FlagRunnable implements Runnable {
    private final VideoActivity video;
    private final Flag flag;

    /**
     * kind is ignored.
     */
    public FlagRunnable(VideoActivity video, Flag flag, int kind) {
        this.video = video;
        this.flag = flag;
    }

    @Override
    public void run() {
        video.flagAdapter.items.add(flag);
        // The new flag is last, so its index is the size minus one.
        video.flagAdapter.selected = video.flagAdapter.items.size() - 1;
        // Covers all rows, so the previously selected row is rebound as well.
        video.flagAdapter.notifyItemRangeChanged(0, video.flagAdapter.getItemCount());
    }
}
