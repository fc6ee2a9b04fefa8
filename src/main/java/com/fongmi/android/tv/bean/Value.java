/*
 * A filter choice. v reads as "" when unset, and a transient flag, left out of JSON, marks it
 * chosen.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

/** One choice of a Filter: v is sent. */
public class Value {
    private String v;
    private transient boolean activated;

    public String getV() {
        return TextUtils.isEmpty(v) ? "" : v;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * Setting the copy's flag leaves this Value's flag unchanged.
     */
    public Value copy() {
        Value value = new Value();
        value.v = v;
        value.activated = activated;
        return value;
    }
}
