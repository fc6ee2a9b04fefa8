// Stand-in for the library class androidx.media3.effect.BitmapToGlTextureFrameProcessor: only what this app calls.
package androidx.media3.effect;

public class BitmapToGlTextureFrameProcessor {
}
