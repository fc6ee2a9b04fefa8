// Stand-in for the library class androidx.media3.effect.TimedGlTextureInfo: a texture's frame, known here by its time.
package androidx.media3.effect;

public final class TimedGlTextureInfo {
    public final long presentationTimeUs;

    public TimedGlTextureInfo(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }
}
