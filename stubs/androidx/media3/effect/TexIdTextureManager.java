// Stand-in for the library class androidx.media3.effect.TexIdTextureManager: only what this app calls.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

import java.util.ArrayList;

public final class TexIdTextureManager extends TextureManager {
    // Input textures the pipeline has finished with, free for the app to reuse.
    public final ArrayList<GlTextureInfo> processedTextures = new ArrayList<>();

    public TexIdTextureManager(FrameConsumptionManager frameConsumptionManager) {
        super(frameConsumptionManager);
    }

    public static void addProcessedTexture(TexIdTextureManager manager, GlTextureInfo texture) {
        manager.processedTextures.add(texture);
    }

    public static void signalEndOfInput(TexIdTextureManager manager) {
        manager.frameConsumptionManager.consumer.signalEndOfCurrentInputStream();
    }
}
