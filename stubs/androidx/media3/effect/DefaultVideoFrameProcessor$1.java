// Stand-in for the library class androidx.media3.effect.DefaultVideoFrameProcessor$1 (its final-stage listener).
package androidx.media3.effect;

public final class DefaultVideoFrameProcessor$1 {
    // The final stage has ended: the processor's listener hears it.
    public static void notifyEnded(DefaultVideoFrameProcessor processor) {
        processor.listener.onEnded();
    }
}
