// Stand-in for the library class androidx.media3.effect.SingleInputVideoGraph$1: passes errors to the graph's listener.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

public final class SingleInputVideoGraph$1 {
    public final VideoFrameProcessor.Listener listener;

    public SingleInputVideoGraph$1(VideoFrameProcessor.Listener listener) {
        this.listener = listener;
    }

    public static void reportError(SingleInputVideoGraph$1 graphListener, VideoFrameProcessingException e) {
        graphListener.listener.onError(e);
    }
}
