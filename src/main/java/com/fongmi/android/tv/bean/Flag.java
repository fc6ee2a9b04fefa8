package com.fongmi.android.tv.bean;

import android.text.TextUtils;

/** A play source of a vod ("flag"); flags are told apart by name. */
public class Flag {
    private String flag;

    public Flag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return TextUtils.isEmpty(flag) ? "" : flag;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and empty names compare equal, as both read as ""; hashCode agrees.
        return obj instanceof Flag && getFlag().equals(((Flag) obj).getFlag());
    }

    @Override
    public int hashCode() {
        return getFlag().hashCode();
    }
}
