/*
 * Queues one GL texture frame with its presentation time when the executor runs the task, through
 * either DebugViewShaderProgram.queueInputFrame or FrameConsumptionManager.queueInputFrame. The
 * texture info and the timestamp pass through unchanged, and kind decides both the cast of target
 * and the method called.
 */
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

public final class QueueInputFrameTask implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int kind;

    public final Object target;

    public final GlTextureInfo glTextureInfo;

    public final long presentationTimeUs;

    public QueueInputFrameTask(Object target, GlTextureInfo glTextureInfo, long presentationTimeUs, int kind) {
        this.kind = kind;
        this.target = target;
        this.glTextureInfo = glTextureInfo;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws Exception {
        int kind = this.kind;
        GlTextureInfo glTextureInfo = this.glTextureInfo;
        Object target = this.target;
        long presentationTimeUs = this.presentationTimeUs;
        // Kind 0 casts target to DefaultShaderProgram; any other kind casts it to
        // FrameConsumptionManager.
        switch (kind) {
            case 0:
                DebugViewShaderProgram.queueInputFrame((DefaultShaderProgram) target, glTextureInfo, presentationTimeUs);
                return;
            default:
                FrameConsumptionManager.queueInputFrame((FrameConsumptionManager) target, glTextureInfo, presentationTimeUs);
                return;
        }
    }
}
