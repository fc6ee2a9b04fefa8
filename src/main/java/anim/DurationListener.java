package anim;

import android.animation.ValueAnimator;

/** Keeps the handler's duration scale in step with the system animator scale. */
public class DurationListener implements ValueAnimator.DurationScaleChangeListener {
    private final AnimationHandler handler;

    public DurationListener(AnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(float scale) {
        // Replaces the copy that addCallback read when the loop started.
        handler.durationScale = scale;
    }
}
