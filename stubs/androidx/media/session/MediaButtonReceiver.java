// Stand-in for the library class androidx.media.session.MediaButtonReceiver: the receiver the manifest declares for
// media buttons, and the PendingIntent flag for media button intents.
package androidx.media.session;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21;
import android.util.Log;

import java.util.List;

import app.ui.binding.ParseHolder;

public class MediaButtonReceiver extends BroadcastReceiver {
    /** FLAG_MUTABLE from Android 12 on, else no flag. */
    public static final int a = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    /**
     * Connects to the app's one media browser service; the connection callback (ParseHolder kind 8) hands the key
     * to its session and finishes the broadcast, which is held open meanwhile.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || !intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            Log.d("MediaButtonReceiver", "Ignore unsupported intent: " + intent);
            return;
        }
        // Unlike the library class, this never looks first for a service that handles
        // ACTION_MEDIA_BUTTON and starts it; only the media browser service is used.
        Intent query = new Intent(MediaBrowserService.SERVICE_INTERFACE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.size() != 1) {
            throw new IllegalStateException("Expected 1 media browser service, found " + services.size());
        }
        Context app = context.getApplicationContext();
        ParseHolder callback = new ParseHolder(app, intent, goAsync());
        ComponentName service = new ComponentName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
        MediaBrowserCompat browser = new MediaBrowserCompat(app, service, (MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21) callback.root);
        callback.parse = browser;
        browser.mImpl.mBrowserFwk.connect();
    }
}
