/*
 * Packs one of four static calls on a DefaultVideoFrameProcessor into a
 * VideoFrameProcessingTaskExecutor task. kind is set once in the constructor and picks the call,
 * and run() passes the stored processor through unchanged, so running the same task again repeats
 * the same call.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

public final class FrameProcessorTask implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int kind;

    public final DefaultVideoFrameProcessor defaultVideoFrameProcessor;

    public FrameProcessorTask(DefaultVideoFrameProcessor defaultVideoFrameProcessor, int kind) {
        this.kind = kind;
        this.defaultVideoFrameProcessor = defaultVideoFrameProcessor;
    }

    /**
     * Any VideoFrameProcessingException thrown by the chosen call propagates to the executor.
     */
    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException {
        int kind = this.kind;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.defaultVideoFrameProcessor;
        // Kinds 0, 1 and 2 pick signalEndOfInput, release and flush; any other kind runs the call
        // on DefaultVideoFrameProcessor$1.
        switch (kind) {
            case 0:
                DefaultVideoFrameProcessor.signalEndOfInput(defaultVideoFrameProcessor);
                return;
            case 1:
                DefaultVideoFrameProcessor.release(defaultVideoFrameProcessor);
                return;
            case 2:
                DefaultVideoFrameProcessor.flush(defaultVideoFrameProcessor);
                return;
            // Every kind outside 0 to 2, negative ones included, lands here.
            default:
                DefaultVideoFrameProcessor$1.notifyEnded(defaultVideoFrameProcessor);
                return;
        }
    }
}
