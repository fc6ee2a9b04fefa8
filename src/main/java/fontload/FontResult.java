package fontload;

import android.graphics.Typeface;

/** Outcome of a font request: status 0 with the typeface, or a failure status. */
public class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface, int status) {
        // Both are kept as given; nothing checks that status and typeface agree.
        this.typeface = typeface;
        this.status = status;
    }
}
