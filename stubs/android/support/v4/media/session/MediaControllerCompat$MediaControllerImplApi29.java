// Stand-in for the library class android.support.v4.media.session.MediaControllerCompat$MediaControllerImplApi29: the media controller used from API 29.
package android.support.v4.media.session;

import android.content.Context;

public class MediaControllerCompat$MediaControllerImplApi29 extends MediaControllerCompat$MediaControllerImplApi21 {

    public MediaControllerCompat$MediaControllerImplApi29(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
