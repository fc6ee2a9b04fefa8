package com.fongmi.android.tv.bean;

/** A player track (audio, video or text) shown in the track list. */
public class Track {
    private int type;
    private String name;
    private boolean selected;

    public Track(int type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
