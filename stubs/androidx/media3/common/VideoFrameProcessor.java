// Stand-in for the library interface androidx.media3.common.VideoFrameProcessor: its listener.
package androidx.media3.common;

import java.util.List;

public interface VideoFrameProcessor {
    interface Listener {
        void onInputStreamRegistered(int inputType, List<?> effects);

        void onOutputSizeChanged(int width, int height);

        void onError(VideoFrameProcessingException exception);

        void onEnded();
    }
}
