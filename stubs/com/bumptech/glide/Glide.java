// Stand-in for the image loader's entry point (com.bumptech.glide.Glide): one instance per app.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide instance;

    /** The request-manager retriever. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /**
     * Context is ignored here; Glide builds its one instance from it.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }
}
