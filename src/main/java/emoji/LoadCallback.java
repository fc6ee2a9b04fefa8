package emoji;

import android.graphics.Typeface;

/** Told when the emoji font has loaded or failed to load. */
public abstract class LoadCallback {

    /**
     * Subclasses implement both; font is the emoji typeface that loaded.
     */
    public abstract void onLoaded(Typeface font);

    public abstract void onFailed(Throwable error);
}
