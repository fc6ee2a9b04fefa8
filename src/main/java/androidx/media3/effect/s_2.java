package androidx.media3.effect;

import filters.Filter;

/**
 * Filter that checks each input frame info against the fixed time a.
 */
public final class s_2 implements Filter {

    public final long a;

    public s_2(long timeUs) {
        this.a = timeUs;
    }

    @Override
    public final boolean apply(Object obj) {
        // Throws ClassCastException for elements that are not InputFrameInfo.
        return DefaultVideoCompositor.b(this.a, (DefaultVideoCompositor.InputFrameInfo) obj);
    }
}
