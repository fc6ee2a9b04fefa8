package androidx.media3.effect;

/**
 * Task that flushes b or signals end of the current input stream to it.
 */
public final class k_2 implements VideoFrameProcessingTaskExecutor.Task {

    // 0 flushes the program, anything else signals end of the current input stream.
    public final int a;

    public final GlShaderProgram b;

    public k_2(GlShaderProgram glShaderProgram, int kind) {
        this.a = kind;
        this.b = glShaderProgram;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws Exception {
        int kind = this.a;
        GlShaderProgram glShaderProgram = this.b;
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
