package com.github.catvod.crawler;

import android.content.Context;

import java.util.Map;

/** Base of every site spider; jar spiders extend it and override what they serve. */
public class Spider {
    /**
     * Does nothing by default, so a spider that needs no setup need not override it.
     */
    public void init(Context context, String extend) throws Exception {
    }

    /** Answers a local proxy request: {status, mime type, body, optional headers}, or null if not served. */
    public Object[] proxy(Map params) {
        return null;
    }

    public void destroy() {
    }
}
