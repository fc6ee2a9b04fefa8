// Stand-in for the library class android.support.v4.media.MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21 (connection callback of a media button receiver's browser): only what this app calls.
package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.media.session.MediaController;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import app.ui.binding.ParseHolder;

/** Once connected, hands the intent's media button to the session, then disconnects; failing, just disconnects. */
public class MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21 extends MediaBrowser.ConnectionCallback {
    private final ParseHolder holder;

    public MediaBrowserCompat$ConnectionCallback$ConnectionCallbackApi21(ParseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConnected() {
        MediaBrowserCompat$MediaBrowserImplApi21 connection = ((MediaBrowserCompat) holder.parse).mImpl;
        try {
            connection.register((Context) holder.items);
        } catch (RemoteException e) {
            // The library forwards connection events to its outer ConnectionCallback; this stub
            // handles the media button itself.
            Log.i("MediaBrowserCompat", "Remote error registering client messenger.");
        }
        MediaBrowser browser = connection.mBrowserFwk;
        KeyEvent event = ((Intent) holder.executor).getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        new MediaController((Context) holder.items, browser.getSessionToken()).dispatchMediaButtonEvent(event);
        holder.disconnect();
    }

    @Override
    public void onConnectionSuspended() {
        holder.disconnect();
    }

    @Override
    public void onConnectionFailed() {
        holder.disconnect();
    }
}
