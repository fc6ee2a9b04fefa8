// Stand-in for the library class androidx.media3.effect.BaseGlShaderProgram: keeps queued frames, draws nothing.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.ArrayList;

public abstract class BaseGlShaderProgram implements GlShaderProgram {
    public final ArrayList<TimedGlTextureInfo> queuedFrames = new ArrayList<>();
    public boolean inputEnded;
    public GlShaderProgram.ErrorListener errorListener;

    @Override
    public void flush() {
        queuedFrames.clear();
        inputEnded = false;
    }

    @Override
    public void signalEndOfCurrentInputStream() {
        // Only flags it; the library tells its output listener the stream ended.
        inputEnded = true;
    }

    void onError(Exception e) {
        errorListener.onError(VideoFrameProcessingException.from(e));
    }
}
