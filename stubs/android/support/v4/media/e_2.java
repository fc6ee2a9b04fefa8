// Stand-in for the library class android.support.v4.media.e_2 (a media browser): only what this app calls.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;

public class e_2 {
    public final c_2 a;

    public e_2(Context context, ComponentName service, b_2 callback) {
        a = new c_2(context, service, callback);
    }
}
