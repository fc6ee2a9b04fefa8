package com.fongmi.android.tv.ui.activity;

import com.fongmi.android.tv.bean.Flag;

import java.util.ArrayList;
import java.util.function.Consumer;

/** Picks the flag the adapter already holds (MultiConsumer kind 3): it becomes the selected one. */
public final class FlagAction implements Consumer {
    public final VideoActivity video;
    public final Flag flag;
    public final Flag current;

    public FlagAction(VideoActivity video, Flag flag, Flag current) {
        this.video = video;
        this.flag = flag;
        this.current = current;
    }

    @Override
    public void accept(Object found) {
        video.flagAdapter.selected = ((ArrayList) video.flagAdapter.items).indexOf(found);
        video.flagAdapter.notifyItemRangeChanged(0, video.flagAdapter.getItemCount());
    }
}
