/*
 * Keeps an InterruptedException together with the DefaultVideoFrameProcessor it concerns, so the
 * exception can be dealt with later from a Runnable. run() hands both, unchanged, to one of two
 * static calls chosen by the kind fixed at construction.
 */
package androidx.media3.effect;

public final class InterruptionRunnable implements Runnable {

    // Selects which call run() makes.
    public final int kind;

    public final DefaultVideoFrameProcessor defaultVideoFrameProcessor;

    /**
     * The exception is stored as given and is not rethrown here; run() only passes it on.
     */
    public final InterruptedException interruptedException;

    public InterruptionRunnable(DefaultVideoFrameProcessor defaultVideoFrameProcessor, InterruptedException interruptedException, int kind) {
        this.kind = kind;
        this.defaultVideoFrameProcessor = defaultVideoFrameProcessor;
        this.interruptedException = interruptedException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        InterruptedException interruptedException = this.interruptedException;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.defaultVideoFrameProcessor;
        // Only kind 0 reaches handler reportInterruption; every other kind goes to
        // forwardInterruption.
        switch (kind) {
            case 0:
                DefaultVideoFrameProcessor.reportInterruption(defaultVideoFrameProcessor, interruptedException);
                return;
            default:
                DefaultVideoFrameProcessor.forwardInterruption(defaultVideoFrameProcessor, interruptedException);
                return;
        }
    }
}
