// Stand-in for the library class android.support.v4.media.session.MediaSessionCompat$Callback: the session callback; every transport command is ignored by default.
package android.support.v4.media.session;

import android.media.session.MediaSession;

/**
 * The library's Callback holds a framework callback rather than extending it.
 */
public class MediaSessionCompat$Callback extends MediaSession.Callback {
}
