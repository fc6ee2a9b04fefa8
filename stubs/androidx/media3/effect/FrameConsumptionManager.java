// Stand-in for the library class androidx.media3.effect.FrameConsumptionManager: feeds frames to a consumer as it has room.
package androidx.media3.effect;

import androidx.media3.common.GlTextureInfo;

import java.util.ArrayDeque;

public final class FrameConsumptionManager {
    public final BaseGlShaderProgram consumer;
    public final ArrayDeque<TimedGlTextureInfo> availableFrames = new ArrayDeque<>();
    // Frames the consumer can take now.
    public int capacity;

    public FrameConsumptionManager(BaseGlShaderProgram consumer) {
        this.consumer = consumer;
    }

    public void onReadyToAcceptInputFrame() {
        TimedGlTextureInfo frame = availableFrames.poll();
        if (frame == null) {
            capacity++;
        } else {
            sendToConsumer(this, frame);
        }
    }

    public static void sendToConsumer(FrameConsumptionManager manager, TimedGlTextureInfo frame) {
        manager.consumer.queuedFrames.add(frame);
    }

    // Queues a frame: straight to the consumer when it has room, else held until it is ready.
    public static void queueInputFrame(FrameConsumptionManager manager, GlTextureInfo texture, long presentationTimeUs) {
        TimedGlTextureInfo frame = new TimedGlTextureInfo(presentationTimeUs);
        if (manager.capacity > 0) {
            manager.capacity--;
            sendToConsumer(manager, frame);
        } else {
            manager.availableFrames.add(frame);
        }
    }
}
