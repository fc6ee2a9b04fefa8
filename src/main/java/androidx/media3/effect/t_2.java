package androidx.media3.effect;

/**
 * Runnable that hands an InterruptedException to one of two DefaultVideoFrameProcessor handlers.
 */
public final class t_2 implements Runnable {

    // Selects which call run() makes.
    public final int a;

    public final DefaultVideoFrameProcessor b;

    public final InterruptedException c;

    public t_2(DefaultVideoFrameProcessor defaultVideoFrameProcessor, InterruptedException interruptedException, int kind) {
        this.a = kind;
        this.b = defaultVideoFrameProcessor;
        this.c = interruptedException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        InterruptedException interruptedException = this.c;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.b;
        // Only kind 0 reaches handler c; every other kind goes to i.
        switch (kind) {
            case 0:
                DefaultVideoFrameProcessor.c(defaultVideoFrameProcessor, interruptedException);
                return;
            default:
                DefaultVideoFrameProcessor.i(defaultVideoFrameProcessor, interruptedException);
                return;
        }
    }
}
