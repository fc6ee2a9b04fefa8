package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

/**
 * Task that runs one of three static DefaultVideoCompositor calls on defaultVideoCompositor.
 */
public final class CompositorTask implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int kind;

    /**
     * Passed unchanged to whichever static DefaultVideoCompositor call kind selects.
     */
    public final DefaultVideoCompositor defaultVideoCompositor;

    /**
     * Kind is not range-checked, so any value, including a negative one, is accepted here.
     */
    public CompositorTask(DefaultVideoCompositor defaultVideoCompositor, int kind) {
        this.kind = kind;
        this.defaultVideoCompositor = defaultVideoCompositor;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException, GlUtil.GlException {
        int kind = this.kind;
        DefaultVideoCompositor defaultVideoCompositor = this.defaultVideoCompositor;
        // Kinds above 1 all run the compositeOldestFrame call, so only 0 and 1 select
        // signalEndOfInput and release.
        switch (kind) {
            case 0:
                DefaultVideoCompositor.signalEndOfInput(defaultVideoCompositor);
                return;
            case 1:
                DefaultVideoCompositor.release(defaultVideoCompositor);
                return;
            default:
                // Negative kinds also land here, not only kinds above 1.
                DefaultVideoCompositor.compositeOldestFrame(defaultVideoCompositor);
                return;
        }
    }
}
