package app.support;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

public class Assertions {
    /** Runs each task at once on the calling thread. */
    public static final Executor executor = Runnable::run;

    /** Throws when there is no context or it is an activity already destroyed. */
    public static void assertNotDetached(Context context, String message) {
        if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) throw new IllegalArgumentException(message);
    }
}
