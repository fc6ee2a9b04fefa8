// Stand-in for the library class androidx.media3.effect.MultipleInputVideoGraph: passes errors on to its listener.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

public final class MultipleInputVideoGraph {
    public final VideoFrameProcessor.Listener listener;

    public MultipleInputVideoGraph(VideoFrameProcessor.Listener listener) {
        this.listener = listener;
    }

    public static void reportError(MultipleInputVideoGraph graph, Exception e) {
        graph.listener.onError(VideoFrameProcessingException.from(e));
    }
}
