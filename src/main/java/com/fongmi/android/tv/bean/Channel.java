/*
 * A live channel whose getters turn a null or empty name, tvg id, tvg name or logo into "". data
 * holds the channel's EPG, and because it is transient Gson leaves it out of JSON.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

/** A live channel; tvgId and tvgName tie it to its EPG. */
public class Channel {
    private String name;
    private String tvgId;
    private String tvgName;
    private String logo;
    private transient Epg data;

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getTvgId() {
        return TextUtils.isEmpty(tvgId) ? "" : tvgId;
    }

    public String getTvgName() {
        return TextUtils.isEmpty(tvgName) ? "" : tvgName;
    }

    public String getLogo() {
        return TextUtils.isEmpty(logo) ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Epg getData() {
        return data;
    }

    public void setData(Epg data) {
        this.data = data;
    }
}
