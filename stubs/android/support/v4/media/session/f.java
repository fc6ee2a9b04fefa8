// Stand-in for the library class android.support.v4.media.session.f: media controller over the framework MediaController.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public class f {
    public final MediaController a;

    public f(Context context, MediaSessionCompat$Token token) {
        this.a = new MediaController(context, (MediaSession.Token) token.a);
    }
}
