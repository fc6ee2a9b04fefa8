package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.concurrent.CountDownLatch;

/**
 * Task whose single target b is cast according to a, so kind and target type must agree.
 */
public final class w_2 implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int a;

    public final Object b;

    public w_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException {
        int kind = this.a;
        Object target = this.b;
        // Kind 0 needs a CountDownLatch, 1 a TexIdTextureManager, 2 a FrameConsumptionManager, and
        // any other kind a TextureManager.
        switch (kind) {
            case 0:
                ((CountDownLatch) target).countDown();
                return;
            case 1:
                TexIdTextureManager.b((TexIdTextureManager) target);
                return;
            case 2:
                ((FrameConsumptionManager) target).onReadyToAcceptInputFrame();
                return;
            default:
                ((TextureManager) target).flush();
                return;
        }
    }
}
