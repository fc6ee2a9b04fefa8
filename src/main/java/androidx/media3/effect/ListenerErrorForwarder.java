/*
 * Adapts a VideoFrameProcessor.Listener to both VideoFrameProcessingTaskExecutor.ErrorListener and
 * GlShaderProgram.ErrorListener, so one object can be registered with either. Each error reaches
 * listener.onError as the same exception object.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

public final class ListenerErrorForwarder implements VideoFrameProcessingTaskExecutor.ErrorListener, GlShaderProgram.ErrorListener {

    public final int kind;

    public final VideoFrameProcessor.Listener listener;

    /**
     * listener is stored as given; a null listener fails only when an error arrives.
     */
    public ListenerErrorForwarder(VideoFrameProcessor.Listener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Both branches forward the exception to listener unchanged, so kind does not change the
        // result.
        switch (this.kind) {
            case 0:
                this.listener.onError(videoFrameProcessingException);
                return;
            default:
                this.listener.onError(videoFrameProcessingException);
                return;
        }
    }
}
