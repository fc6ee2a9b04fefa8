// Stand-in for the library class android.support.v4.media.session.m_2: the media session used from API 29.
package android.support.v4.media.session;

import android.content.Context;

public class m_2 extends l_2 {

    public m_2(Context context) {
        super(context);
    }
}
