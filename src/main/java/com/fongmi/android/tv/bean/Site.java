package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.github.catvod.crawler.Spider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import loader.LoaderHolder;

/** A vod site of a config. Sites are told apart by key. */
public class Site {
    private String key;
    private String api;
    private JsonElement ext;
    private String jar;
    private Integer searchable;
    private Integer hide;
    private transient boolean activated;

    /** A site from its JSON; one without its own jar uses the config's spider jar. */
    public static Site objectFrom(JsonElement element, String spider) {
        Site site = new Gson().fromJson(element, Site.class);
        // An empty jar field counts as missing, so the spider jar is used.
        if (TextUtils.isEmpty(site.jar)) site.jar = spider;
        return site;
    }

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    public String getExt() {
        if (ext == null || ext.isJsonNull()) return "";
        // A JSON string gives its text and an object or array its JSON text; no ext gives "".
        return ext.isJsonPrimitive() ? ext.getAsString() : ext.toString();
    }

    public boolean isEmpty() {
        return getKey().isEmpty();
    }

    /** Searchable unless the config says 0. */
    public boolean isSearchable() {
        // Only a missing value or exactly 1 counts as searchable.
        return searchable == null || searchable == 1;
    }

    public boolean isHide() {
        // Hidden only when hide is exactly 1.
        return hide != null && hide == 1;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(Site item) {
        // Matching is by key only.
        this.activated = equals(item);
    }

    /** Keeps the user's searchable choice saved on the stored copy, if any. */
    public Site sync(Site item) {
        // A stored value overrides the config's own; with none stored, the config's value stays.
        if (item != null && item.searchable != null) searchable = item.searchable;
        return this;
    }

    public Spider spider() {
        return LoaderHolder.instance.createSpider(getKey(), api == null ? "" : api, getExt(), jar == null ? "" : jar);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Site && getKey().equals(((Site) obj).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
