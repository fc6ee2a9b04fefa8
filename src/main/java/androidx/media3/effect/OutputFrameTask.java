/*
 * Turns a per-timestamp output step into an executor task. The step is releasing compositor output
 * frames, rendering a processor output frame, or rendering through a FinalShaderProgramWrapper.
 * target is typed Object so one class can serve all three owners, and run() casts it according to
 * kind.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

/**
 * Task that hands a time in microseconds to one of three targets chosen by kind.
 */
public final class OutputFrameTask implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int kind;

    public final Object target;

    public final long timeUs;

    public OutputFrameTask(Object target, long timeUs, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeUs = timeUs;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException, GlUtil.GlException {
        int kind = this.kind;
        long timeUs = this.timeUs;
        Object target = this.target;
        switch (kind) {
            case 0:
                DefaultVideoCompositor.releaseOutputFrames((DefaultVideoCompositor) target, timeUs);
                return;
            case 1:
                DefaultVideoFrameProcessor.renderOutputFrame((DefaultVideoFrameProcessor) target, timeUs);
                return;
            // Any kind other than 0 and 1 treats target as a FinalShaderProgramWrapper; a target
            // of another type throws ClassCastException here.
            default:
                FinalShaderProgramWrapper.renderOutputFrame((FinalShaderProgramWrapper) target, timeUs);
                return;
        }
    }
}
