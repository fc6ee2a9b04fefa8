// Stand-in for the library class android.support.v4.media.MediaBrowserCompat$MediaBrowserImplApi21 (a media browser's connection to its service): only what this app calls.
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

public class MediaBrowserCompat$MediaBrowserImplApi21 {
    public final MediaBrowser mBrowserFwk;
    /** The service's binder wrapper and this client's messenger, set while registered with the service. */
    public app.core.Holder mServiceBinderWrapper;
    public Messenger mCallbacksMessenger;

    public MediaBrowserCompat$MediaBrowserImplApi21(Context context, ComponentName service, MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21 callback) {
        mBrowserFwk = new MediaBrowser(context, service, callback, null);
    }

    /** Once connected: registers this client's messenger (what 6) with a service whose root extras hand out one. */
    void register(Context context) throws RemoteException {
        Bundle extras = mBrowserFwk.getExtras();
        IBinder service = extras == null ? null : extras.getBinder("extra_messenger");
        if (service == null) return;
        mServiceBinderWrapper = new app.core.Holder(new Messenger(service), null, 27);
        mCallbacksMessenger = new Messenger(new Handler(Looper.getMainLooper()));
        // The library also sends the caller's pid and root hints; this stub sends the package name
        // only.
        Bundle data = new Bundle();
        data.putString("data_package_name", context.getPackageName());
        mServiceBinderWrapper.sendMessage(6, data, mCallbacksMessenger);
    }
}
