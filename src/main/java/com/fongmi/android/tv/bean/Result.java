package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A spider or parser answer: categories with their filters, or a play url. */
public class Result {
    /**
     * The JSON key is "class", a Java keyword, so the field takes another name.
     */
    @SerializedName("class")
    private List<Class> types;
    private Map<String, List<Filter>> filters;
    private Map<String, String> header;
    private String url;
    private Integer parse;
    private String jxFrom;

    public static Result fromObject(JSONObject object) {
        return new Gson().fromJson(object.toString(), Result.class);
    }

    /**
     * These collections are created on first use and kept, so callers may add to them without null
     * checks.
     */
    public List<Class> getTypes() {
        return types == null ? types = new ArrayList<>() : types;
    }

    public Map<String, List<Filter>> getFilters() {
        return filters == null ? filters = new HashMap<>() : filters;
    }

    public Map<String, String> getHeader() {
        return header == null ? header = new HashMap<>() : header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    /**
     * Builds a new Url on each call; a missing url becomes "", so isEmpty also covers null.
     */
    public Url getUrl() {
        return new Url(url);
    }

    /** 1 when the url is a page that still has to be sniffed. */
    public int getParse() {
        // A missing parse reads as 0.
        return parse == null ? 0 : parse;
    }

    /** The name of the parser that gave this result. */
    public String getJxFrom() {
        return TextUtils.isEmpty(jxFrom) ? "" : jxFrom;
    }

    public static class Url {
        private final String value;

        public Url(String value) {
            this.value = value == null ? "" : value;
        }

        public boolean isEmpty() {
            return value.isEmpty();
        }

        public String v() {
            return value;
        }
    }
}
