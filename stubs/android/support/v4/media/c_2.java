// Stand-in for the library class android.support.v4.media.c_2 (a media browser's connection to its service): only what this app calls.
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;

public class c_2 {
    public final MediaBrowser b;
    /** The service's binder wrapper and this client's messenger, set while registered with the service. */
    public app.core.Holder f;
    public Messenger g;

    public c_2(Context context, ComponentName service, b_2 callback) {
        b = new MediaBrowser(context, service, callback, null);
    }

    /** Once connected: registers this client's messenger (what 6) with a service whose root extras hand out one. */
    void register(Context context) throws RemoteException {
        Bundle extras = b.getExtras();
        IBinder service = extras == null ? null : extras.getBinder("extra_messenger");
        if (service == null) return;
        f = new app.core.Holder(new Messenger(service), null, 27);
        g = new Messenger(new Handler(Looper.getMainLooper()));
        Bundle data = new Bundle();
        data.putString("data_package_name", context.getPackageName());
        f.sendMessage(6, data, g);
    }
}
