package com.fongmi.android.tv.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A parser of play urls: type 0 web page, 1 JSON API, 2 jar JSON parser, 3 jar mix parser, 4 all
 * of them at once. ext may carry a "header" object.
 */
public class Parse {
    private String name;
    private Integer type;
    private String url;
    private JsonObject ext;
    private String click;
    private transient boolean activated;

    public static Parse objectFrom(JsonElement element) {
        return new Gson().fromJson(element, Parse.class);
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public Integer getType() {
        // A missing type reads as 0, the web page kind.
        return type == null ? 0 : type;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getClick() {
        return TextUtils.isEmpty(click) ? "" : click;
    }

    public Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        // No ext, no "header" key, or a header that is not an object gives an empty map.
        if (ext == null || !ext.has("header") || !ext.get("header").isJsonObject()) return header;
        // Values are read with getAsString, which fails on a nested object.
        for (Map.Entry<String, JsonElement> entry : ext.getAsJsonObject("header").entrySet()) header.put(entry.getKey(), entry.getValue().getAsString());
        return header;
    }

    /**
     * The url with ext passed along as a base64 "ext" query parameter, put first in the query so a
     * url ending in "url=" still takes the play url at its end.
     */
    public String extUrl() {
        // With no ext, or an empty one, the url is returned unchanged.
        if (ext == null || ext.size() == 0) return getUrl();
        // URL-safe base64 without line breaks keeps the value inside one query parameter.
        String param = "ext=" + Base64.encodeToString(ext.toString().getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
        int index = getUrl().indexOf('?');
        // E.g. "a?url=" becomes "a?ext=<b64>&url="; a url without "?" gets "?ext=<b64>" appended.
        return index < 0 ? getUrl() + "?" + param : getUrl().substring(0, index + 1) + param + "&" + getUrl().substring(index + 1);
    }

    /** What a mix parser needs to run this parser. */
    public Map<String, String> mixMap() {
        Map<String, String> map = new HashMap<>();
        map.put("type", getType().toString());
        map.put("url", getUrl());
        // A missing ext is sent as "", never as null.
        map.put("ext", ext == null ? "" : ext.toString());
        return map;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(Parse item) {
        this.activated = equals(item);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Parse && getName().equals(((Parse) obj).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }
}
