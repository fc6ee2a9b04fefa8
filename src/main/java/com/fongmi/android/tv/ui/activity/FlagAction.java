package com.fongmi.android.tv.ui.activity;

import com.fongmi.android.tv.bean.Flag;

import java.util.function.Consumer;

/** Picks the flag the adapter already holds (MultiConsumer kind 3): it becomes the selected one. */
public final class FlagAction implements Consumer {
    private final VideoActivity video;

    public FlagAction(VideoActivity video, Flag flag, Flag current) {
        this.video = video;
    }

    @Override
    public void accept(Object found) {
        // indexOf matches by flag name; a flag not in the list makes selected -1.
        video.flagAdapter.selected = video.flagAdapter.items.indexOf(found);
        // Every item is rebound so both the old and the new selection redraw.
        video.flagAdapter.notifyItemRangeChanged(0, video.flagAdapter.getItemCount());
    }
}
