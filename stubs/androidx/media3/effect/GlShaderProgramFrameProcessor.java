// Stand-in for the library class androidx.media3.effect.GlShaderProgramFrameProcessor: keeps the consumer of its output.
package androidx.media3.effect;

public final class GlShaderProgramFrameProcessor {
    public FrameConsumer output;

    public static void setOutput(GlShaderProgramFrameProcessor processor, FrameConsumer consumer) {
        processor.output = consumer;
    }
}
