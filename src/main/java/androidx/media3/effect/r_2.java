package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

/**
 * Task that runs one of three static DefaultVideoCompositor calls on b.
 */
public final class r_2 implements VideoFrameProcessingTaskExecutor.Task {

    // Selects which call run() makes.
    public final int a;

    public final DefaultVideoCompositor b;

    public r_2(DefaultVideoCompositor defaultVideoCompositor, int kind) {
        this.a = kind;
        this.b = defaultVideoCompositor;
    }

    @Override // androidx.media3.effect.VideoFrameProcessingTaskExecutor.Task
    public final void run() throws VideoFrameProcessingException, GlUtil.GlException {
        int kind = this.a;
        DefaultVideoCompositor defaultVideoCompositor = this.b;
        // Kinds above 1 all run the c call, so only 0 and 1 select e and d.
        switch (kind) {
            case 0:
                DefaultVideoCompositor.e(defaultVideoCompositor);
                return;
            case 1:
                DefaultVideoCompositor.d(defaultVideoCompositor);
                return;
            default:
                DefaultVideoCompositor.c(defaultVideoCompositor);
                return;
        }
    }
}
