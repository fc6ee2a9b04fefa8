// Stand-in for the library class androidx.media3.effect.BitmapToGlTextureFrameProcessor: keeps the consumer of its output.
package androidx.media3.effect;

public final class BitmapToGlTextureFrameProcessor {
    public FrameConsumer output;

    public static void setOutput(BitmapToGlTextureFrameProcessor processor, FrameConsumer consumer) {
        processor.output = consumer;
    }
}
