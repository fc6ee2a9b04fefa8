// Stand-in for the library class androidx.media3.effect.DebugViewShaderProgram: only what this app calls.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

public abstract class DebugViewShaderProgram {
    // Hands the frame on to the program it shows, which queues it.
    public static void queueInputFrame(DefaultShaderProgram program, GlTextureInfo texture, long presentationTimeUs) {
        program.queuedFrames.add(new TimedGlTextureInfo(presentationTimeUs));
    }
}
