/*
 * Holds a channel key and a programme list that starts empty; callers fill the list through
 * getList, which returns the list itself.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** The programmes of one channel (key). */
public class Epg {
    private final String key;
    private final List<EpgData> list = new ArrayList<>();

    public Epg(String key, String date) {
        this.key = key;
    }

    public static Epg create(String key, String date) {
        return new Epg(key, date);
    }

    public String getKey() {
        return key;
    }

    public List<EpgData> getList() {
        return list;
    }
}
