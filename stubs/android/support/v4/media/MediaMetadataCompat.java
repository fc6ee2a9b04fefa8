// Stand-in for the library class android.support.v4.media.MediaMetadataCompat: only what this app calls.
package android.support.v4.media;

public class MediaMetadataCompat {
}
