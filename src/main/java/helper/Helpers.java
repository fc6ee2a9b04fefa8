/*
 * Small static helpers: a drawable lookup through the given context, and checks that throw
 * IllegalArgumentException when a condition is false.
 */
package helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Helpers {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void checkTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void check(boolean condition) {
        checkTrue("Must be true", condition);
    }
}
