// Stand-in for the library interface androidx.media3.effect.FrameConsumer: where a frame processor sends its output.
package androidx.media3.effect;

public interface FrameConsumer {
}
