// Stand-in for the library class android.support.v4.media.session.MediaSessionCompat$Token: wraps the framework session token.
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    /** The framework MediaSession.Token. */
    public final Object mInner;

    public MediaSessionCompat$Token(Object token) {
        this.mInner = token;
    }
}
