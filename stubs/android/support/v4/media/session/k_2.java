// Stand-in for the library class android.support.v4.media.session.k_2: media session over the framework MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

public class k_2 {
    public final MediaSession a;
    public final MediaSessionCompat$Token c;
    /** The metadata last set on the session. */
    public MediaMetadataCompat g;

    public k_2(Context context) {
        // The app's only session is tagged "TV" (the tag its caller checks).
        this.a = new MediaSession(context, "TV");
        this.c = new MediaSessionCompat$Token(a.getSessionToken());
    }

    /** Callbacks run on the handler's thread. */
    public void e(h_2 callback, Handler handler) {
        a.setCallback(callback, handler);
    }
}
