// Stand-in for the library class android.support.v4.media.session.MediaSessionCompat$MediaSessionImplApi21: media session over the framework MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

public class MediaSessionCompat$MediaSessionImplApi21 {
    public final MediaSession mSessionFwk;
    public final MediaSessionCompat$Token mToken;
    /** The metadata last set on the session. */
    public MediaMetadataCompat mMetadata;

    public MediaSessionCompat$MediaSessionImplApi21(Context context) {
        // The app's only session is tagged "TV" (the tag its caller checks).
        this.mSessionFwk = new MediaSession(context, "TV");
        this.mToken = new MediaSessionCompat$Token(mSessionFwk.getSessionToken());
    }

    /** Callbacks run on the handler's thread. */
    public void setCallback(MediaSessionCompat$Callback callback, Handler handler) {
        mSessionFwk.setCallback(callback, handler);
    }
}
