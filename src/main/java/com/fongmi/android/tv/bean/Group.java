package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A group of live channels; the keep group holds the user's kept channels. */
public class Group {
    private boolean keep;
    private List<Channel> channel;

    public List<Channel> getChannel() {
        // Created on first use and kept, so add works on a group parsed without channels.
        return channel == null ? channel = new ArrayList<>() : channel;
    }

    public void add(Channel item) {
        getChannel().add(item);
    }

    public boolean isKeep() {
        return keep;
    }

    public boolean isEmpty() {
        return getChannel().isEmpty();
    }
}
