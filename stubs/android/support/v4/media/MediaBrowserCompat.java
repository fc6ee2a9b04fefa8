// Stand-in for the library class android.support.v4.media.MediaBrowserCompat (a media browser): only what this app calls.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class MediaBrowserCompat {
    public final MediaBrowserCompat$MediaBrowserImplApi21 mImpl;

    public MediaBrowserCompat(Context context, ComponentName service, MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21 callback) {
        mImpl = new MediaBrowserCompat$MediaBrowserImplApi21(context, service, callback);
    }
}
