package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.github.catvod.crawler.Spider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import loader.LoaderHolder;

/** A live source of a config. Lives are told apart by name. */
public class Live {
    private String name;
    private String url;
    private String api;
    private String ext;
    private String jar;
    private boolean boot;
    private transient boolean activated;

    /** A live from its JSON; one without its own jar uses the config's spider jar. */
    public static Live objectFrom(JsonElement element, String spider) {
        Live live = new Gson().fromJson(element, Live.class);
        // An empty jar field counts as missing, so the spider jar is used.
        if (TextUtils.isEmpty(live.jar)) live.jar = spider;
        return live;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public boolean isEmpty() {
        return getName().isEmpty();
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(Live item) {
        // Matching is by name only, so any live with the same name activates this one.
        this.activated = equals(item);
    }

    /** Keeps the boot choice saved on the stored copy of this live, if any. */
    public Live sync(Live item) {
        // Only ever sets boot; a stored copy without boot never clears the config's own value.
        if (item != null && item.boot) boot = true;
        return this;
    }

    public Spider spider() {
        // Null api, ext and jar are passed as "".
        return LoaderHolder.instance.createSpider(getName(), api == null ? "" : api, ext == null ? "" : ext, jar == null ? "" : jar);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Live && getName().equals(((Live) obj).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
