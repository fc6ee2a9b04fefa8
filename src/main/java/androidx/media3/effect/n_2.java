package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

/**
 * Task that passes a texture and its presentation time in microseconds to one of two handlers.
 */
public final class n_2 implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int a;

    public final Object d;

    public final GlTextureInfo b;

    public final long c;

    public n_2(Object target, GlTextureInfo glTextureInfo, long presentationTimeUs, int kind) {
        this.a = kind;
        this.d = target;
        this.b = glTextureInfo;
        this.c = presentationTimeUs;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws Exception {
        int kind = this.a;
        GlTextureInfo glTextureInfo = this.b;
        Object target = this.d;
        long presentationTimeUs = this.c;
        // Kind 0 casts d to DefaultShaderProgram; any other kind casts it to
        // FrameConsumptionManager.
        switch (kind) {
            case 0:
                DebugViewShaderProgram.b((DefaultShaderProgram) target, glTextureInfo, presentationTimeUs);
                return;
            default:
                FrameConsumptionManager.b((FrameConsumptionManager) target, glTextureInfo, presentationTimeUs);
                return;
        }
    }
}
