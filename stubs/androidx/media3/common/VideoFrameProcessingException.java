// Stand-in for the library class androidx.media3.common.VideoFrameProcessingException: only what this app calls.
package androidx.media3.common;

public class VideoFrameProcessingException extends Exception {
    public VideoFrameProcessingException(Throwable cause) {
        super(cause);
    }

    // The exception itself when it already is one, else wrapped.
    public static VideoFrameProcessingException from(Exception e) {
        return e instanceof VideoFrameProcessingException ? (VideoFrameProcessingException) e : new VideoFrameProcessingException(e);
    }
}
