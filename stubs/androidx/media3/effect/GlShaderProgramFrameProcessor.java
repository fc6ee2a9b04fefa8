// Stand-in for the library class androidx.media3.effect.GlShaderProgramFrameProcessor: only what this app calls.
package androidx.media3.effect;

public class GlShaderProgramFrameProcessor {
}
