// Stand-in for the library class androidx.media3.effect.TextureManager: feeds input frames to a FrameConsumptionManager.
package androidx.media3.effect;

public abstract class TextureManager {
    public final FrameConsumptionManager frameConsumptionManager;

    protected TextureManager(FrameConsumptionManager frameConsumptionManager) {
        this.frameConsumptionManager = frameConsumptionManager;
    }

    // Drops the frames not yet handed to the consumer.
    public void flush() {
        frameConsumptionManager.availableFrames.clear();
    }
}
