// Stand-in for the library class androidx.media3.effect.TimedGlTextureInfo: a texture and its time.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

public final class TimedGlTextureInfo {
    public final GlTextureInfo glTextureInfo;
    public final long presentationTimeUs;

    public TimedGlTextureInfo(GlTextureInfo glTextureInfo, long presentationTimeUs) {
        this.glTextureInfo = glTextureInfo;
        this.presentationTimeUs = presentationTimeUs;
    }
}
