package androidx.media3.effect;

/**
 * Runnable that passes stream info to one of two DefaultVideoFrameProcessor handlers.
 */
public final class v_2 implements Runnable {

    // Selects which call run() makes.
    public final int a;

    public final DefaultVideoFrameProcessor b;

    public final DefaultVideoFrameProcessor.InputStreamInfo c;

    public v_2(DefaultVideoFrameProcessor defaultVideoFrameProcessor, DefaultVideoFrameProcessor.InputStreamInfo inputStreamInfo, int kind) {
        this.a = kind;
        this.b = defaultVideoFrameProcessor;
        this.c = inputStreamInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        DefaultVideoFrameProcessor.InputStreamInfo inputStreamInfo = this.c;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.b;
        // Kind 0 calls d; any other kind calls f.
        switch (kind) {
            case 0:
                DefaultVideoFrameProcessor.d(defaultVideoFrameProcessor, inputStreamInfo);
                return;
            default:
                DefaultVideoFrameProcessor.f(defaultVideoFrameProcessor, inputStreamInfo);
                return;
        }
    }
}
