// Stand-in for the library class android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi21: media controller over the framework MediaController.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class MediaControllerCompat$MediaControllerImplApi21 {
    public final MediaController mControllerFwk;

    public MediaControllerCompat$MediaControllerImplApi21(Context context, MediaSessionCompat$Token token) {
        this.mControllerFwk = new MediaController(context, (MediaSession.Token) token.mInner);
    }
}
