// Stand-in for the library class androidx.appcompat.widget.ResourceManagerInternal (drawable lookup
// with the app's tints): only what this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import app.ui.binding.ParseHolder;

public class ResourceManagerInternal {
    /** The app's tint hooks: which tint list each drawable id gets. */
    public final ParseHolder hooks = new ParseHolder(6);

    public Drawable getDrawable(Context context, int resId) {
        return getDrawable(context, resId, false);
    }

    /** The drawable of resId, tinted with the list the hooks give for it (an unknown id throws either way). */
    public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        Drawable drawable = context.getDrawable(resId);
        ColorStateList tint = hooks.resolveColor(context, resId);
        if (drawable != null && tint != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tint);
        }
        return drawable;
    }
}
