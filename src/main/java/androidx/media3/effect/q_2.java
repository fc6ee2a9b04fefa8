package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

/**
 * Task that hands a time in microseconds to one of three targets chosen by a.
 */
public final class q_2 implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int a;

    public final Object c;

    public final long b;

    /**
     * The target comes first and kind last; kind also decides how target is cast.
     */
    public q_2(Object target, long timeUs, int kind) {
        this.a = kind;
        this.c = target;
        this.b = timeUs;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException, GlUtil.GlException {
        int kind = this.a;
        long timeUs = this.b;
        Object target = this.c;
        // Kind 0 needs a DefaultVideoCompositor, kind 1 a DefaultVideoFrameProcessor, and any
        // other kind a FinalShaderProgramWrapper.
        switch (kind) {
            case 0:
                DefaultVideoCompositor.a((DefaultVideoCompositor) target, timeUs);
                return;
            case 1:
                DefaultVideoFrameProcessor.h((DefaultVideoFrameProcessor) target, timeUs);
                return;
            default:
                FinalShaderProgramWrapper.j((FinalShaderProgramWrapper) target, timeUs);
                return;
        }
    }
}
