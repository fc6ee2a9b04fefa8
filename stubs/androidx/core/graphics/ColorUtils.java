// Stand-in for the library class androidx.core.graphics.ColorUtils: colour maths. Only what this app calls.
package androidx.core.graphics;

import android.graphics.Color;

public class ColorUtils {
    /** Draws foreground over background (source-over) and returns the blended colour. */
    public static int compositeColors(int foreground, int background) {
        int fa = Color.alpha(foreground), ba = Color.alpha(background);
        int a = 255 - (255 - ba) * (255 - fa) / 255;
        return Color.argb(a, blend(Color.red(foreground), fa, Color.red(background), ba, a),
                blend(Color.green(foreground), fa, Color.green(background), ba, a),
                blend(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int blend(int fc, int fa, int bc, int ba, int a) {
        return a == 0 ? 0 : (255 * fc * fa + bc * ba * (255 - fa)) / (a * 255);
    }
}
