// Stand-in for the library class androidx.media3.effect.ExternalTextureManager: only what this app calls.
package androidx.media3.effect;

public final class ExternalTextureManager extends TextureManager {
    public ExternalShaderProgram externalShaderProgram;

    public ExternalTextureManager(FrameConsumptionManager frameConsumptionManager) {
        super(frameConsumptionManager);
    }

    public static void setExternalShaderProgram(ExternalTextureManager manager, ExternalShaderProgram program) {
        manager.externalShaderProgram = program;
    }
}
