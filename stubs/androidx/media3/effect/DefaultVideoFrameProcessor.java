// Stand-in for the library class androidx.media3.effect.DefaultVideoFrameProcessor: registers streams, forwards to its final stage and listener.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;

import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultVideoFrameProcessor implements VideoFrameProcessor {
    public static final class InputStreamInfo {
        public final int inputType;
        public final List<?> effects;

        public InputStreamInfo(int inputType, List<?> effects) {
            this.inputType = inputType;
            this.effects = effects;
        }
    }

    public final VideoFrameProcessor.Listener listener;
    public final Executor listenerExecutor;
    public final VideoFrameProcessingTaskExecutor taskExecutor;
    public final FinalShaderProgramWrapper finalShaderProgramWrapper;
    public boolean inputEnded;
    public boolean released;

    public DefaultVideoFrameProcessor(VideoFrameProcessor.Listener listener, Executor listenerExecutor,
            VideoFrameProcessingTaskExecutor taskExecutor, FinalShaderProgramWrapper finalShaderProgramWrapper) {
        this.listener = listener;
        this.listenerExecutor = listenerExecutor;
        this.taskExecutor = taskExecutor;
        this.finalShaderProgramWrapper = finalShaderProgramWrapper;
    }

    // Release task.
    public static void release(DefaultVideoFrameProcessor processor) {
        // Only marks the processor released; the library class also frees its shader programs and
        // GL objects.
        processor.released = true;
    }

    // On the GL thread: the listener hears the stream was registered.
    public static void configureInputStream(DefaultVideoFrameProcessor processor, InputStreamInfo stream) {
        processor.listenerExecutor.execute(new InputStreamRunnable(processor, stream, 0));
    }

    public static void reportInterruption(DefaultVideoFrameProcessor processor, InterruptedException e) {
        processor.listener.onError(new VideoFrameProcessingException(e));
    }

    public static void notifyInputStreamRegistered(DefaultVideoFrameProcessor processor, InputStreamInfo stream) {
        processor.listener.onInputStreamRegistered(stream.inputType, stream.effects);
    }

    // Signal end of input task.
    public static void signalEndOfInput(DefaultVideoFrameProcessor processor) {
        // Only sets the flag; the library class also passes the end of input on to its current
        // input stage.
        processor.inputEnded = true;
    }

    // Registers a stream: configuring it is a task for the GL thread.
    public static void registerInputStream(DefaultVideoFrameProcessor processor, InputStreamInfo stream) {
        processor.taskExecutor.submit(new TargetArgumentTask(processor, stream, 1));
    }

    // Flush task.
    public static void flush(DefaultVideoFrameProcessor processor) {
        processor.finalShaderProgramWrapper.flush();
    }

    public static void renderOutputFrame(DefaultVideoFrameProcessor processor, long renderTimeNs) {
        FinalShaderProgramWrapper.renderOutputFrame(processor.finalShaderProgramWrapper, renderTimeNs);
    }

    public static void forwardInterruption(DefaultVideoFrameProcessor processor, InterruptedException e) {
        reportInterruption(processor, e);
    }
}
