// Stand-in for the library class android.support.v4.media.session.l_2: the media session used on API 28.
package android.support.v4.media.session;

import android.content.Context;

public class l_2 extends k_2 {

    public l_2(Context context) {
        super(context);
    }
}
