// Stand-in for the image loader's entry point (com.bumptech.glide.b_2): one instance per app.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    /** The request-manager retriever. */
    public final d e = new d();

    public static synchronized b_2 a(Context context) {
        if (instance == null) instance = new b_2();
        return instance;
    }
}
