/*
 * Turns one of seven two-object calls into a VideoFrameProcessingTaskExecutor task. The calls are:
 * recording a released frame, configuring an input stream, setting an external shader program,
 * setting the output surface info, sending a timed texture to a consumer, adding a processed
 * texture, or the executor's countDownLatch call. The caller packs a target, one argument and a
 * kind. run() casts both objects to the types that kind's call expects and forwards them
 * unchanged, so a mismatch is found only when the task runs.
 */
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.SurfaceInfo;

import java.util.concurrent.CountDownLatch;

/**
 * Task that dispatches on kind to one of seven calls, with target as target and argument as
 * argument.
 */
public final class TargetArgumentTask implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int kind;

    public final Object target;

    public final Object argument;

    public TargetArgumentTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws Exception {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        // The casts follow kind, so kind must match the types of target and argument.
        switch (kind) {
            case 0:
                ChainingGlShaderProgramListener.recordReleasedFrame((ChainingGlShaderProgramListener) target, (GlTextureInfo) argument);
                return;
            case 1:
                DefaultVideoFrameProcessor.configureInputStream((DefaultVideoFrameProcessor) target, (DefaultVideoFrameProcessor.InputStreamInfo) argument);
                return;
            case 2:
                ExternalTextureManager.setExternalShaderProgram((ExternalTextureManager) target, (ExternalShaderProgram) argument);
                return;
            case 3:
                FinalShaderProgramWrapper.setOutputSurfaceInfo((FinalShaderProgramWrapper) target, (SurfaceInfo) argument);
                return;
            case 4:
                FrameConsumptionManager.sendToConsumer((FrameConsumptionManager) target, (TimedGlTextureInfo) argument);
                return;
            case 5:
                TexIdTextureManager.addProcessedTexture((TexIdTextureManager) target, (GlTextureInfo) argument);
                return;
            // All kinds from 6 up, and all negative kinds, reach this call, so target must be the
            // executor and argument a CountDownLatch.
            default:
                VideoFrameProcessingTaskExecutor.countDownLatch((VideoFrameProcessingTaskExecutor) target, (CountDownLatch) argument);
                return;
        }
    }
}
