package app.core;

import android.util.Log;

/** Writes one formatted line to logcat. */
public class LogOutput {

    public void write(int priority, String tag, String message) {
        // A null tag is written as "NO_TAG", so every line carries a tag.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
}
