// Stand-in for the library class androidx.media3.effect.VideoFrameProcessingTaskExecutor: only what this app calls.
package androidx.media3.effect;

public class VideoFrameProcessingTaskExecutor {
}
