package anim;

import android.view.Choreographer;

/** Choreographer frame callback; kind 0 runs its Runnable target on the frame. */
public class FrameCallback implements Choreographer.FrameCallback {
    public final Object target;

    /**
     * kind is not stored. Every callback runs target, which must be a Runnable.
     */
    public FrameCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ((Runnable) target).run();
    }
}
