package androidx.media3.effect;

/**
 * Task that flushes glShaderProgram or signals end of the current input stream to it.
 */
public final class ShaderProgramInputTask implements VideoFrameProcessingTaskExecutor.Task {

    // 0 flushes the program, anything else signals end of the current input stream.
    public final int kind;

    /**
     * Both branches call this directly, so it must be non-null when run() executes.
     */
    public final GlShaderProgram glShaderProgram;

    public ShaderProgramInputTask(GlShaderProgram glShaderProgram, int kind) {
        this.kind = kind;
        this.glShaderProgram = glShaderProgram;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws Exception {
        // The program is fixed per task, so running the same task twice flushes or signals twice.
        int kind = this.kind;
        GlShaderProgram glShaderProgram = this.glShaderProgram;
        switch (kind) {
            case 0:
                glShaderProgram.flush();
                return;
            // Every nonzero kind signals end of input, not only 1.
            default:
                glShaderProgram.signalEndOfCurrentInputStream();
                return;
        }
    }
}
