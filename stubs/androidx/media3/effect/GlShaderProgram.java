// Stand-in for the library interface androidx.media3.effect.GlShaderProgram: only what this app calls.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

public interface GlShaderProgram {
    void flush();

    void signalEndOfCurrentInputStream();

    interface ErrorListener {
        void onError(VideoFrameProcessingException exception);
    }
}
