// Stand-in for com.bumptech.glide.c_2: the static helpers the app calls on it.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;

import app.util.FileUtil;

import java.io.File;

public class c_2 {

    public static ColorStateList e0(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    /** The file a wallpaper of this index is fetched into. */
    public static File k0(int index) {
        return FileUtil.getFile("wallpaper_" + index);
    }
}
