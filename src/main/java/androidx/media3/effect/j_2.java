package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.SurfaceInfo;

import java.util.concurrent.CountDownLatch;

/**
 * Task that dispatches on a to one of seven calls, with b as target and c as argument.
 */
public final class j_2 implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int a;

    public final Object b;

    public final Object c;

    public j_2(Object target, Object argument, int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws Exception {
        int kind = this.a;
        Object target = this.b;
        Object argument = this.c;
        // The casts follow kind, so kind must match the types of b and c.
        switch (kind) {
            case 0:
                ChainingGlShaderProgramListener.a((ChainingGlShaderProgramListener) target, (GlTextureInfo) argument);
                return;
            case 1:
                DefaultVideoFrameProcessor.b((DefaultVideoFrameProcessor) target, (DefaultVideoFrameProcessor.InputStreamInfo) argument);
                return;
            case 2:
                ExternalTextureManager.f((ExternalTextureManager) target, (ExternalShaderProgram) argument);
                return;
            case 3:
                FinalShaderProgramWrapper.b((FinalShaderProgramWrapper) target, (SurfaceInfo) argument);
                return;
            case 4:
                FrameConsumptionManager.a((FrameConsumptionManager) target, (TimedGlTextureInfo) argument);
                return;
            case 5:
                TexIdTextureManager.a((TexIdTextureManager) target, (GlTextureInfo) argument);
                return;
            // Any kind other than 0 to 5 counts down the latch through the executor.
            default:
                VideoFrameProcessingTaskExecutor.d((VideoFrameProcessingTaskExecutor) target, (CountDownLatch) argument);
                return;
        }
    }
}
