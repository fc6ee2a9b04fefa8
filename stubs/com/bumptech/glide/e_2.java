// Stand-in for com.bumptech.glide.e_2: an image-loader module, plus static helpers the app calls.
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import app.stats.Analytics;

import java.util.List;

public class e_2 {

    /** Registers this module's components; the base module has none. */
    public void registerComponents(Context context, Glide glide, List registry) {
    }

    /** The saved video scale index (the type list). */
    public static int B() {
        return Analytics.prefs().getInt("scale", 0);
    }

    /** The saved render index. */
    public static int z() {
        return Analytics.prefs().getInt("render", 0);
    }

    public static String G(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
