// Stand-in for the library class androidx.appcompat.widget.w_2: the shared drawable manager and its
// tint colour filters.
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class w_2 {
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;
    private static w_2 instance;

    public final P0_2 a = new P0_2();

    public static synchronized w_2 a() {
        if (instance == null) {
            instance = new w_2();
        }
        return instance;
    }

    /** A filter that tints with the colour in the mode. */
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
