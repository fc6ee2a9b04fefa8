// Stand-in for the library class androidx.media3.effect.DefaultVideoCompositor: orders frames, no blending.
package androidx.media3.effect;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class DefaultVideoCompositor {
    public static final class InputFrameInfo {
        public final long presentationTimeUs;

        public InputFrameInfo(long presentationTimeUs) {
            this.presentationTimeUs = presentationTimeUs;
        }
    }

    public final ArrayDeque<InputFrameInfo> inputFrames = new ArrayDeque<>();
    public final ArrayList<InputFrameInfo> outputFrames = new ArrayList<>();
    public boolean inputEnded;
    public boolean released;

    // Releases the output frames at or before the time.
    public static void releaseOutputFrames(DefaultVideoCompositor compositor, long presentationTimeUs) {
        compositor.outputFrames.removeIf(new FrameAtOrBeforeFilter(presentationTimeUs)::apply);
    }

    public static boolean isAtOrBefore(long presentationTimeUs, InputFrameInfo frame) {
        return frame.presentationTimeUs <= presentationTimeUs;
    }

    // Composites the oldest input frame into an output frame.
    public static void compositeOldestFrame(DefaultVideoCompositor compositor) {
        InputFrameInfo frame = compositor.inputFrames.poll();
        if (frame != null) {
            // Passes the frame through unchanged; the library class draws the frames of its inputs
            // onto a new output texture.
            compositor.outputFrames.add(frame);
        }
    }

    public static void release(DefaultVideoCompositor compositor) {
        compositor.inputFrames.clear();
        compositor.outputFrames.clear();
        compositor.released = true;
    }

    public static void signalEndOfInput(DefaultVideoCompositor compositor) {
        compositor.inputEnded = true;
    }
}
