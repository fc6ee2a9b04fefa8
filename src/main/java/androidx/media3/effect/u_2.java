package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

/**
 * Task that runs one of four static calls on a DefaultVideoFrameProcessor.
 */
public final class u_2 implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int a;

    public final DefaultVideoFrameProcessor b;

    public u_2(DefaultVideoFrameProcessor defaultVideoFrameProcessor, int kind) {
        this.a = kind;
        this.b = defaultVideoFrameProcessor;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException {
        int kind = this.a;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.b;
        // Kinds 0, 1 and 2 pick e, a and g; any other kind runs the call on
        // DefaultVideoFrameProcessor$1.
        switch (kind) {
            case 0:
                DefaultVideoFrameProcessor.e(defaultVideoFrameProcessor);
                return;
            case 1:
                DefaultVideoFrameProcessor.a(defaultVideoFrameProcessor);
                return;
            case 2:
                DefaultVideoFrameProcessor.g(defaultVideoFrameProcessor);
                return;
            default:
                DefaultVideoFrameProcessor$1.a(defaultVideoFrameProcessor);
                return;
        }
    }
}
