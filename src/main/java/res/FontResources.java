package res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.appcompat.widget.V_2;

import java.util.HashMap;

/**
 * Every load holds the class lock, so the shared HashMap cache is only touched under it.
 */
public final class FontResources {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    /**
     * Loads a font resource (a font file or a font-family XML) in the given style, once per id and
     * style. Null when the id is not a font, or when only the cache may answer and it has none.
     */
    public static synchronized Typeface loadFont(Context context, int resId, TypedValue value, int style,
            V_2 fontCallback, boolean fromInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        // References are resolved, so a font id leaves its file path in value.string.
        resources.getValue(resId, value, true);
        if (value.string == null) {
            return null;
        }
        // Keyed by path and style, so each style of one file is cached apart.
        String key = value.string + "#" + style;
        Typeface typeface = cache.get(key);
        // With cachedOnly a miss returns null without loading anything.
        if (typeface != null || cachedOnly) {
            return typeface;
        }
        try {
            // fontCallback and fromInflater play no part in the result.
            typeface = Typeface.create(resources.getFont(resId), style);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        cache.put(key, typeface);
        return typeface;
    }
}
