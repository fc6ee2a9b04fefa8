// Stand-in for the library class android.support.v4.media.session.MediaSessionCompat$MediaSessionImplApi28: the media session used on API 28.
package android.support.v4.media.session;

import android.content.Context;

public class MediaSessionCompat$MediaSessionImplApi28 extends MediaSessionCompat$MediaSessionImplApi21 {

    public MediaSessionCompat$MediaSessionImplApi28(Context context) {
        super(context);
    }
}
