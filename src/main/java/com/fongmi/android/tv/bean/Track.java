package com.fongmi.android.tv.bean;

/** A player track (audio, video or text) shown in the track list. */
public class Track {
    private boolean selected;

    /**
     * Fixed when built; there is no setter.
     */
    public Track(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
