// Stand-in for the library class androidx.media3.effect.GlTextureToBitmapFrameProcessor: keeps the consumer of its output.
package androidx.media3.effect;

public final class GlTextureToBitmapFrameProcessor {
    public FrameConsumer output;

    public static void setOutput(GlTextureToBitmapFrameProcessor processor, FrameConsumer consumer) {
        processor.output = consumer;
    }
}
