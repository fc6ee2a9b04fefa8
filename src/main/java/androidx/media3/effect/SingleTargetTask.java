/*
 * Packs one of four single-target actions into a VideoFrameProcessingTaskExecutor task. It can
 * count down a latch, signal end of input to a TexIdTextureManager, tell a FrameConsumptionManager
 * it can accept a frame, or flush a TextureManager.
 */
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.concurrent.CountDownLatch;

/**
 * Task whose single target is cast according to kind, so kind and target type must agree.
 */
public final class SingleTargetTask implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int kind;

    /**
     * The target is stored as Object and cast only inside run, so a target that doesn't match kind
     * throws ClassCastException when the task runs, not at construction.
     */
    public final Object target;

    public SingleTargetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CountDownLatch) target).countDown();
                return;
            case 1:
                TexIdTextureManager.signalEndOfInput((TexIdTextureManager) target);
                return;
            case 2:
                ((FrameConsumptionManager) target).onReadyToAcceptInputFrame();
                return;
            // Every kind other than 0, 1 and 2, for example 3 or -1, flushes a TextureManager.
            default:
                ((TextureManager) target).flush();
                return;
        }
    }
}
