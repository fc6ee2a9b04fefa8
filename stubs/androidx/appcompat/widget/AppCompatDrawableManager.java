// Stand-in for the library class androidx.appcompat.widget.AppCompatDrawableManager: the shared
// drawable manager and its tint colour filters.
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class AppCompatDrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static AppCompatDrawableManager instance;

    public final ResourceManagerInternal mResourceManager = new ResourceManagerInternal();

    public static synchronized AppCompatDrawableManager get() {
        if (instance == null) {
            instance = new AppCompatDrawableManager();
        }
        return instance;
    }

    /** A filter that tints with the colour in the mode. */
    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        // The library caches these filters; this stub builds a new one on each call.
        return new PorterDuffColorFilter(color, mode);
    }
}
