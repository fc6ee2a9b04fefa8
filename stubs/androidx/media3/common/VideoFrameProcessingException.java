// Stand-in for the library class androidx.media3.common.VideoFrameProcessingException: only what this app calls.
package androidx.media3.common;

public class VideoFrameProcessingException {
}
