package androidx.media3.effect;

/**
 * Task that either flushes the wrapper or reports that its flush has finished.
 */
public final class x_2 implements VideoFrameProcessingTaskExecutor.Task {

    // 0 flushes the wrapper, anything else reports the flush as finished.
    public final int a;

    public final FinalShaderProgramWrapper b;

    public x_2(FinalShaderProgramWrapper finalShaderProgramWrapper, int kind) {
        this.a = kind;
        this.b = finalShaderProgramWrapper;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() {
        int kind = this.a;
        FinalShaderProgramWrapper finalShaderProgramWrapper = this.b;
        // Every nonzero kind reports the flush as finished.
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
