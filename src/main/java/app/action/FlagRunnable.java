package app.action;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.List;

/**
 * Runnable on a target and a value; kind 22 (the only one built, by MultiConsumer kind 3) runs when the
 * video's flag adapter lacks the chosen flag: the flag is added and becomes the selected one.
 */
public final class FlagRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public FlagRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoActivity video = (VideoActivity) target;
        List items = video.flagAdapter.items;
        items.add((Flag) value);
        video.flagAdapter.selected = items.size() - 1;
        video.flagAdapter.notifyItemRangeChanged(0, video.flagAdapter.getItemCount());
    }
}
