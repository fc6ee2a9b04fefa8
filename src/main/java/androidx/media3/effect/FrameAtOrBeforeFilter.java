package androidx.media3.effect;

import filters.Filter;

/**
 * Filter that checks each input frame info against the fixed time timeUs.
 */
public final class FrameAtOrBeforeFilter implements Filter {

    /**
     * Fixed at construction, so one filter compares every element against the same time.
     */
    public final long timeUs;

    public FrameAtOrBeforeFilter(long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final boolean apply(Object obj) {
        // Throws ClassCastException for elements that are not InputFrameInfo.
        return DefaultVideoCompositor.isAtOrBefore(this.timeUs, (DefaultVideoCompositor.InputFrameInfo) obj);
    }
}
