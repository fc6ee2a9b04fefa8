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
    public static void a(DefaultVideoFrameProcessor processor) {
        processor.released = true;
    }

    // On the GL thread: the listener hears the stream was registered.
    public static void b(DefaultVideoFrameProcessor processor, InputStreamInfo stream) {
        processor.listenerExecutor.execute(new v_2(processor, stream, 0));
    }

    public static void c(DefaultVideoFrameProcessor processor, InterruptedException e) {
        processor.listener.onError(new VideoFrameProcessingException(e));
    }

    public static void d(DefaultVideoFrameProcessor processor, InputStreamInfo stream) {
        processor.listener.onInputStreamRegistered(stream.inputType, stream.effects);
    }

    // Signal end of input task.
    public static void e(DefaultVideoFrameProcessor processor) {
        processor.inputEnded = true;
    }

    // Registers a stream: configuring it is a task for the GL thread.
    public static void f(DefaultVideoFrameProcessor processor, InputStreamInfo stream) {
        processor.taskExecutor.submit(new j_2(processor, stream, 1));
    }

    // Flush task.
    public static void g(DefaultVideoFrameProcessor processor) {
        processor.finalShaderProgramWrapper.flush();
    }

    public static void h(DefaultVideoFrameProcessor processor, long renderTimeNs) {
        FinalShaderProgramWrapper.j(processor.finalShaderProgramWrapper, renderTimeNs);
    }

    public static void i(DefaultVideoFrameProcessor processor, InterruptedException e) {
        c(processor, e);
    }
}
