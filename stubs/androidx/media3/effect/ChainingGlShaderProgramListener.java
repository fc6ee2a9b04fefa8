// Stand-in for the library class androidx.media3.effect.ChainingGlShaderProgramListener: records textures handed back to the producer.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

import java.util.ArrayList;

public final class ChainingGlShaderProgramListener {
    public final ArrayList<GlTextureInfo> releasedFrames = new ArrayList<>();

    public static void recordReleasedFrame(ChainingGlShaderProgramListener listener, GlTextureInfo texture) {
        listener.releasedFrames.add(texture);
    }
}
