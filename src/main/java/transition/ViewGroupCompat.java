/*
 * Thin static wrappers that forward child drawing order and layout suppression straight to the
 * ViewGroup methods.
 */
package transition;

import android.view.ViewGroup;

public abstract class ViewGroupCompat {
    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }
}
