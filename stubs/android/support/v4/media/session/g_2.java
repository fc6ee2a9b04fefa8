// Stand-in for the library class android.support.v4.media.session.g_2: the media controller used from API 29.
package android.support.v4.media.session;

import android.content.Context;

public class g_2 extends f {

    public g_2(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
