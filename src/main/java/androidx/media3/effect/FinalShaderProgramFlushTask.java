/*
 * Packs one of two flush steps on a FinalShaderProgramWrapper into a
 * VideoFrameProcessingTaskExecutor task. The kind chosen at construction picks the step, and each
 * run makes exactly one call on the wrapper.
 */
package androidx.media3.effect;

public final class FinalShaderProgramFlushTask implements VideoFrameProcessingTaskExecutor.Task {

    // 0 flushes the wrapper, anything else reports the flush as finished.
    public final int kind;

    public final FinalShaderProgramWrapper finalShaderProgramWrapper;

    public FinalShaderProgramFlushTask(FinalShaderProgramWrapper finalShaderProgramWrapper, int kind) {
        this.kind = kind;
        this.finalShaderProgramWrapper = finalShaderProgramWrapper;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() {
        int kind = this.kind;
        FinalShaderProgramWrapper finalShaderProgramWrapper = this.finalShaderProgramWrapper;
        // Only kind 0 starts the flush. Every other value, for example 1 or -1, reaches
        // flushFinished.
        switch (kind) {
            case 0:
                finalShaderProgramWrapper.flush();
                return;
            default:
                finalShaderProgramWrapper.flushFinished();
                return;
        }
    }
}
