package com.fongmi.android.tv.bean;

/** A kept (favourite) item, keyed by site key and id. */
public class Keep {
    private String key;

    /**
     * The key is stored as given; getKey may return null.
     */
    public Keep(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
