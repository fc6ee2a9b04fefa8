/*
 * A plain Runnable that carries a DefaultVideoFrameProcessor and one InputStreamInfo, so that
 * either the registration notice or the registration of that stream can run later. kind is fixed
 * at construction and picks which of the two static calls run() makes; both calls receive the same
 * processor and stream info.
 */
package androidx.media3.effect;

public final class InputStreamRunnable implements Runnable {

    // Selects which call run() makes.
    public final int kind;

    public final DefaultVideoFrameProcessor defaultVideoFrameProcessor;

    public final DefaultVideoFrameProcessor.InputStreamInfo inputStreamInfo;

    public InputStreamRunnable(DefaultVideoFrameProcessor defaultVideoFrameProcessor, DefaultVideoFrameProcessor.InputStreamInfo inputStreamInfo, int kind) {
        this.kind = kind;
        this.defaultVideoFrameProcessor = defaultVideoFrameProcessor;
        this.inputStreamInfo = inputStreamInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        DefaultVideoFrameProcessor.InputStreamInfo inputStreamInfo = this.inputStreamInfo;
        DefaultVideoFrameProcessor defaultVideoFrameProcessor = this.defaultVideoFrameProcessor;
        // Kind 0 calls notifyInputStreamRegistered; any other kind calls registerInputStream.
        switch (kind) {
            case 0:
                DefaultVideoFrameProcessor.notifyInputStreamRegistered(defaultVideoFrameProcessor, inputStreamInfo);
                return;
            // Every kind except 0, negative ones included, registers the stream.
            default:
                DefaultVideoFrameProcessor.registerInputStream(defaultVideoFrameProcessor, inputStreamInfo);
                return;
        }
    }
}
