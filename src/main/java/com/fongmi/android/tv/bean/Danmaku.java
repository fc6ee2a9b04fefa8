/*
 * A danmaku source holding a url and a selected flag; isEmpty treats a null or empty url as no
 * source.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

/** A danmaku (bullet comment) source; selection is by url. */
public class Danmaku {
    private String url;
    private boolean selected;

    public Danmaku(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
