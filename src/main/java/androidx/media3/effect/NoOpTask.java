/*
 * A task whose run only calls VideoFrameProcessingTaskExecutor.noOp and does no work of its own.
 */
package androidx.media3.effect;

public final class NoOpTask implements VideoFrameProcessingTaskExecutor.Task {
    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() {
        VideoFrameProcessingTaskExecutor.noOp();
    }
}
