package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

/**
 * Adapter that forwards errors from the task executor to a VideoFrameProcessor listener.
 */
public final class y_2 implements VideoFrameProcessingTaskExecutor.ErrorListener, GlShaderProgram.ErrorListener {

    public final int a;

    public final VideoFrameProcessor.Listener b;

    public y_2(VideoFrameProcessor.Listener listener, int kind) {
        this.a = kind;
        this.b = listener;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.ErrorListener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Both branches forward the exception to b unchanged, so a does not change the result.
        switch (this.a) {
            case 0:
                this.b.onError(videoFrameProcessingException);
                return;
            default:
                this.b.onError(videoFrameProcessingException);
                return;
        }
    }
}
