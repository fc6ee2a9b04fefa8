// Stand-in for the library class androidx.media.session.MediaButtonReceiver: only what this app calls.
package androidx.media.session;

public class MediaButtonReceiver {
}
