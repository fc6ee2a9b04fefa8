// Stand-in for the library class androidx.media.session.MediaButtonReceiver: the PendingIntent flag for media button intents.
package androidx.media.session;

import android.os.Build;

public class MediaButtonReceiver {
    /** FLAG_MUTABLE from Android 12 on, else no flag. */
    public static final int a = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
