package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;

/**
 * Runs one of several fixed calls, chosen by a, passing b as the target and c as the single
 * argument.
 */
public final class h_2 implements Runnable {

    // Selects which call run() makes.
    public final int a;

    public final Object b;

    public final Object c;

    /**
     * Argument order is target, argument, kind, while the fields store them as a, b, c.
     */
    public h_2(Object target, Object argument, int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        Object argument = this.c;
        // Each case casts b and c to the types its call expects, so a kind paired with the wrong
        // objects fails with ClassCastException when run() executes.
        switch (kind) {
            case 0:
                BitmapToGlTextureFrameProcessor.a((BitmapToGlTextureFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 1:
                FinalShaderProgramWrapper.e((FinalShaderProgramWrapper) target, (Size) argument);
                return;
            case 2:
                FinalShaderProgramWrapper.d((FinalShaderProgramWrapper) target, (InterruptedException) argument);
                return;
            case 3:
                FinalShaderProgramWrapper.h((FinalShaderProgramWrapper) target, (GlUtil.GlException) argument);
                return;
            case 4:
                GlShaderProgramFrameProcessor.c((GlShaderProgramFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 5:
                GlTextureToBitmapFrameProcessor.c((GlTextureToBitmapFrameProcessor) target, (FrameConsumer) argument);
                return;
            case 6:
                QueuingGlShaderProgram.a((QueuingGlShaderProgram) target, (Exception) argument);
                return;
            case 7:
                SingleInputVideoGraph$1.c((SingleInputVideoGraph$1) target, (VideoFrameProcessingException) argument);
                return;
            case 8:
                VideoFrameProcessingTaskExecutor.b((VideoFrameProcessingTaskExecutor) target, (VideoFrameProcessingTaskExecutor.Task) argument);
                return;
            case 9:
                MultipleInputVideoGraph.b((MultipleInputVideoGraph) target, (Exception) argument);
                return;
            // Every kind other than 0 to 9 lands here, so an unknown kind runs the
            // PassthroughShaderProgram call instead of failing.
            default:
                PassthroughShaderProgram.a((PassthroughShaderProgram) target, (Exception) argument);
                return;
        }
    }
}
