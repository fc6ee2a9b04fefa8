/*
 * Routes view position and transition alpha updates through an implementation chosen once at class
 * load: the API 29 variant on SDK 29 and above, the base variant otherwise. It also defines the
 * shared translation alpha property.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase impl;
    public static final TransitionProperty translationAlpha;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        translationAlpha = new TransitionProperty("translationAlpha", 5, Float.class);
        new TransitionProperty("clipBounds", 6, Rect.class);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTransitionAlpha(View view, int i) {
        impl.setTransitionAlpha(view, i);
    }
}
