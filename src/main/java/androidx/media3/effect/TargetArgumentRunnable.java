package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;

/**
 * Runs one of several fixed calls, chosen by kind, passing target as the target and argument as
 * the single argument.
 */
public final class TargetArgumentRunnable implements Runnable {

    // Selects which call run() makes.
    public final int kind;

    /**
     * run() casts this to the receiver type of the chosen call. Nothing checks it at construction.
     */
    public final Object target;

    /**
     * run() casts this to the parameter type of the chosen call. A null passes every cast and
     * reaches the call as null.
     */
    public final Object argument;

    /**
     * Argument order is target, argument, kind, while the fields store them as kind, target,
     * argument.
     */
    public TargetArgumentRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        // Each case casts target and argument to the types its call expects, so a kind paired with
        // the wrong objects fails with ClassCastException when run() executes.
        switch (kind) {
            case 0:
                // Kinds 0, 4 and 5 set an output FrameConsumer. Kind 1 passes a Size, kind 8 a
                // Task, and the other kinds an exception.
                BitmapToGlTextureFrameProcessor.setOutput((BitmapToGlTextureFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 1:
                FinalShaderProgramWrapper.notifyOutputSizeChanged((FinalShaderProgramWrapper) target, (Size) argument);
                return;
            case 2:
                // Kind 2 accepts only an InterruptedException and kind 3 only a
                // GlUtil.GlException. A wider exception type fails the cast.
                FinalShaderProgramWrapper.reportInterruption((FinalShaderProgramWrapper) target, (InterruptedException) argument);
                return;
            case 3:
                FinalShaderProgramWrapper.reportGlError((FinalShaderProgramWrapper) target, (GlUtil.GlException) argument);
                return;
            case 4:
                GlShaderProgramFrameProcessor.setOutput((GlShaderProgramFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 5:
                GlTextureToBitmapFrameProcessor.setOutput((GlTextureToBitmapFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 6:
                QueuingGlShaderProgram.reportError((QueuingGlShaderProgram) target, (Exception) argument);
                return;
            case 7:
                SingleInputVideoGraph$1.reportError((SingleInputVideoGraph$1) target, (VideoFrameProcessingException) argument);
                return;
            case 8:
                // Kind 8 is the only one whose argument is a Task to run, not a value to deliver.
                VideoFrameProcessingTaskExecutor.runAfterHighPriorityTasks((VideoFrameProcessingTaskExecutor) target, (VideoFrameProcessingTaskExecutor.Task) argument);
                return;
            case 9:
                MultipleInputVideoGraph.reportError((MultipleInputVideoGraph) target, (Exception) argument);
                return;
            // Every kind other than 0 to 9 lands here, so an unknown kind runs the
            // PassthroughShaderProgram call instead of failing.
            default:
                PassthroughShaderProgram.reportError((PassthroughShaderProgram) target, (Exception) argument);
                return;
        }
    }
}
