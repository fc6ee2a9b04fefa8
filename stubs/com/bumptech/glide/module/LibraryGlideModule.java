// Stand-in for the image loader's module base (com.bumptech.glide.module.LibraryGlideModule).
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.List;

public class LibraryGlideModule {

    /** Registers this module's components; the base module has none. */
    public void registerComponents(Context context, Glide glide, List registry) {
    }
}
