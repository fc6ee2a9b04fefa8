package graphics;

import android.graphics.Typeface;

/** Told when a requested font is ready or could not be loaded. */
public abstract class FontCallback {

    /**
     * typeface is the font that was asked for, ready for use.
     */
    public abstract void onFontRetrieved(Typeface typeface);

    /** reason is the font request's failure status. */
    public abstract void onFontRetrievalFailed(int reason);
}
