/*
 * Robolectric tests of a media session held by SlotHolder: the metadata it publishes, a controller
 * reading it back, and media button broadcasts passed on through a media browser connection. press
 * sends a button, idles the main looper and checks that the receiver held the broadcast and
 * finished it, with several kinds of bound service.
 */
package android.support.v4.media.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.media.*;
import android.media.session.MediaSession;
import android.os.*;
import android.service.media.*;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.List;

/** The media session, its controller, and a media button going through the browser. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity; pm lets a test
     * remove the button receiver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final ShadowPackageManager pm = shadowOf(app.getPackageManager());

    @Test
    public void sessionMetadataController() {
        SlotHolder session = new SlotHolder(activity, 0);
        ComponentName receiver = new ComponentName(app, "androidx.media.session.MediaButtonReceiver");
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(receiver);
        // FLAG_NO_CREATE returns null unless a matching broadcast PendingIntent already exists, so
        // this checks that making the session registered one for the receiver.
        assertNotNull(PendingIntent.getBroadcast(app, 0, button, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        String k = "android.media.metadata.";
        Bundle bundle = new Bundle();
        bundle.putLong(k + "DURATION", 5000);
        bundle.putString(k + "TITLE", "News");
        bundle.putParcelable(k + "ART", Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888));
        bundle.putParcelable(k + "RATING", Rating.newStarRating(Rating.RATING_5_STARS, 4f));
        // Two keys outside the metadata namespace: the asserts expect the long to come across and
        // the int to be dropped.
        bundle.putLong("x.long", 7);
        bundle.putInt("x.int", 3);
        MediaMetadataCompat metadata = new MediaMetadataCompat(bundle);
        session.setMetadataCompat(metadata);
        // metadata.b holds the platform MediaMetadata; each typed value is checked after
        // conversion.
        MediaMetadata built = metadata.b;
        assertEquals(5000, built.getLong(k + "DURATION"));
        assertEquals("News", built.getText(k + "TITLE").toString());
        assertEquals(3, built.getBitmap(k + "ART").getWidth());
        assertEquals(4f, built.getRating(k + "RATING").getStarRating(), 0f);
        assertEquals(7, built.getLong("x.long"));
        assertFalse(built.containsKey("x.int"));
        // the controller reads what the session published (handed over here as the system would)
        app.core.Holder controller = (app.core.Holder) session.secondary;
        // With no metadata in the framework controller yet, the compat controller returns null.
        assertNull(controller.getMediaMetadata());
        shadowOf(((MediaControllerCompat$MediaControllerImplApi21) controller.first).mControllerFwk).setMetadata(built);
        // Duration, art height and rating all survive the round trip back into the compat bundle.
        Bundle back = controller.getMediaMetadata().a;
        assertEquals(5000, back.getLong(k + "DURATION"));
        assertEquals(2, ((Bitmap) back.getParcelable(k + "ART")).getHeight());
        assertEquals(4f, ((Rating) back.getParcelable(k + "RATING")).getStarRating(), 0f);
        // without the receiver the session gets no media button intent
        pm.removeReceiver(receiver);
        // Made only for its log: with the receiver gone, the first MediaSessionCompat log names
        // the missing registration.
        new SlotHolder(activity, 0);
        assertTrue(ShadowLog.getLogsForTag("MediaSessionCompat").get(0).msg.contains("unique registered media button receiver"));
    }

    /** A browser service that accepts a connection with the given session token and root extras. */
    static final class Service extends IMediaBrowserService.Stub {
        final Object[] reply;
        /**
         * reply[0] is the session token and reply[1] the root extras, both cast in connect.
         */
        Service(Object... reply) { this.reply = reply; }
        /**
         * connect answers at once through the callbacks with the root id "root"; every other call
         * is ignored.
         */
        public void connect(String p, Bundle h, IMediaBrowserServiceCallbacks c) throws RemoteException { c.onConnect("root", (MediaSession.Token) reply[0], (Bundle) reply[1]); }
        public void disconnect(IMediaBrowserServiceCallbacks c) {}
        public void addSubscriptionDeprecated(String i, IMediaBrowserServiceCallbacks c) {}
        public void removeSubscriptionDeprecated(String i, IMediaBrowserServiceCallbacks c) {}
        public void getMediaItem(String i, ResultReceiver r, IMediaBrowserServiceCallbacks c) {}
        public void addSubscription(String i, IBinder t, Bundle o, IMediaBrowserServiceCallbacks c) {}
        public void removeSubscription(String i, IBinder t, IMediaBrowserServiceCallbacks c) {}
    }

    /** Presses a media button; true when the receiver held the broadcast and it has been finished. */
    private boolean press() {
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        // Delivers the queued broadcast before its receiver is inspected.
        ShadowLooper.idleMainLooper();
        ShadowBroadcastReceiver shadow = shadowOf(shadowOf(app).getRegisteredReceivers().get(0).broadcastReceiver);
        // wentAsync shows the receiver called goAsync; a done future shows it later finished that
        // pending result.
        return shadow.wentAsync() && shadowOf(shadow.getOriginalPendingResult()).getFuture().isDone();
    }

    @Test
    public void mediaButtonThroughBrowser() {
        // the app's service, bound as the system would: no player open gives no root; an open one its session
        ComponentName service = new ComponentName(app, PlaybackService.class);
        Intent browse = new Intent(MediaBrowserService.SERVICE_INTERFACE);
        shadowOf(app).setComponentNameAndServiceForBindService(service, Robolectric.setupService(PlaybackService.class).onBind(browse));
        // The held broadcast is finished even though the browser gives no root.
        assertTrue(press());
        var player = Robolectric.buildActivity(VideoActivity.class).setup();
        PlaybackService playback = Robolectric.setupService(PlaybackService.class);
        // The service hands out the token of the open VideoActivity's session.
        assertSame(((MediaSessionCompat$MediaSessionImplApi21) VideoActivity.current.primary).mSessionFwk.getSessionToken(), playback.getSessionToken());
        shadowOf(app).setComponentNameAndServiceForBindService(service, playback.onBind(browse));
        assertTrue(press());
        player.destroy();
        assertNull(VideoActivity.current);
        // a compat browser service hands out a messenger: the client registers, then unregisters on disconnect
        SlotHolder session = new SlotHolder(activity, 0);
        List<Message> got = new ArrayList<>();
        // Each message is copied with Message.obtain because the original is recycled once
        // handled.
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message m) { got.add(Message.obtain(m)); }
        });
        Bundle extras = new Bundle();
        // The messenger's binder goes into the root extras under extra_messenger, so the client's
        // messages reach this handler.
        extras.putBinder("extra_messenger", messenger.getBinder());
        // This Service answers connect with the session's framework token and these extras.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Service(((MediaSessionCompat$MediaSessionImplApi21) session.primary).mToken.mInner, extras));
        assertTrue(press());
        // registered (6) on connect, unregistered (7) by disconnect, both with this client's messenger
        assertEquals(2, got.size());
        assertEquals(6, got.get(0).what);
        assertEquals(7, got.get(1).what);
        // Both carry the same replyTo, so registration and unregistration name one client.
        assertSame(got.get(0).replyTo, got.get(1).replyTo);
        // a service that cannot be bound: the held broadcast is finished all the same
        shadowOf(app).declareComponentUnbindable(service);
        assertTrue(press());
        // No bind means no connect, so no new message arrives and got stays at two.
        assertEquals(2, got.size());
    }
}
