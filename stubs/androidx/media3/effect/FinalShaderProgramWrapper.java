// Stand-in for the library class androidx.media3.effect.FinalShaderProgramWrapper: last stage; holds frames to render, reports to the listener.
package androidx.media3.effect;

import androidx.media3.common.SurfaceInfo;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;

import java.util.ArrayDeque;

public final class FinalShaderProgramWrapper {
    public final VideoFrameProcessor.Listener listener;
    // Presentation times of the frames waiting to be rendered.
    public final ArrayDeque<Long> availableFrames = new ArrayDeque<>();
    public SurfaceInfo outputSurfaceInfo;
    public long lastRenderTimeNs = -1;
    public boolean flushing;

    public FinalShaderProgramWrapper(VideoFrameProcessor.Listener listener) {
        this.listener = listener;
    }

    public void flush() {
        availableFrames.clear();
        flushing = true;
    }

    public void flushFinished() {
        flushing = false;
    }

    public static void setOutputSurfaceInfo(FinalShaderProgramWrapper wrapper, SurfaceInfo surfaceInfo) {
        wrapper.outputSurfaceInfo = surfaceInfo;
    }

    public static void reportInterruption(FinalShaderProgramWrapper wrapper, InterruptedException e) {
        wrapper.listener.onError(new VideoFrameProcessingException(e));
    }

    public static void notifyOutputSizeChanged(FinalShaderProgramWrapper wrapper, Size size) {
        wrapper.listener.onOutputSizeChanged(size.width, size.height);
    }

    public static void reportGlError(FinalShaderProgramWrapper wrapper, GlUtil.GlException e) {
        wrapper.listener.onError(new VideoFrameProcessingException(e));
    }

    // Renders the oldest waiting frame at the given time.
    public static void renderOutputFrame(FinalShaderProgramWrapper wrapper, long renderTimeNs) {
        // Only drops the oldest frame and records the time; the library class draws the frame to
        // the output surface.
        if (wrapper.availableFrames.poll() != null) {
            wrapper.lastRenderTimeNs = renderTimeNs;
        }
    }
}
