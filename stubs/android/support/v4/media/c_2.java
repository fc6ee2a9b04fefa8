// Stand-in for the library class android.support.v4.media.c_2 (a media browser's connection to its service): only what this app calls.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Messenger;

public class c_2 {
    public final MediaBrowser b;
    /** The service's binder wrapper and this client's messenger, set while registered with the service. */
    public app.core.Holder f;
    public Messenger g;

    public c_2(Context context, ComponentName service, b_2 callback) {
        b = new MediaBrowser(context, service, callback, null);
    }
}
