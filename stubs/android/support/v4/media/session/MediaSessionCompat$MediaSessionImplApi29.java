// Stand-in for the library class android.support.v4.media.session.MediaSessionCompat$MediaSessionImplApi29: the media session used from API 29.
package android.support.v4.media.session;

import android.content.Context;

public class MediaSessionCompat$MediaSessionImplApi29 extends MediaSessionCompat$MediaSessionImplApi28 {

    public MediaSessionCompat$MediaSessionImplApi29(Context context) {
        super(context);
    }
}
