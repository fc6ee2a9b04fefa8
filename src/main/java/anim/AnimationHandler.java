/*
 * Keeps the spring entries that are driven on each frame. Adding to an empty list posts a
 * Choreographer frame callback that runs frameTarget; on API 33 and later it also reads the
 * animator duration scale and registers a listener for changes. Each entry is listed once, and a
 * positive delay stores uptime plus delay for that entry in delays.
 */
package anim;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;

import app.core.Holder;
import app.task.UiTask;
import collection.ArrayBackedMap;
import reference.DialogRef;

import java.util.ArrayList;

/** Per-thread driver of spring entries; each Choreographer frame runs UiTask kind 7 on it. */
public class AnimationHandler {
    public final DialogRef ref = new DialogRef();
    public final ArrayList callbacks = new ArrayList();
    public final ArrayBackedMap delays = new ArrayBackedMap(4);
    public boolean dirty;
    public float durationScale = 1.0F;
    public final Holder scaleListenerHolder = new Holder(null, this, 18);
    public final Holder choreographerHolder = new Holder(17);
    public final Runnable frameTarget = new UiTask(this, 7);

    public AnimationHandler() {
        ref.value = this;
    }

    /** Adds entry to the frame loop, starting the loop when it was idle; delay holds it back. */
    public void addCallback(AnimationEntry entry, long delay) {
        // The frame callback and the scale listener are set up only when callbacks is empty, so
        // adding to a non-empty list schedules nothing new.
        if (callbacks.size() == 0) {
            ((android.view.Choreographer) choreographerHolder.first).postFrameCallback(new FrameCallback(0, frameTarget));
            if (Build.VERSION.SDK_INT >= 33) {
                durationScale = ValueAnimator.getDurationScale();
                DurationListener listener = new DurationListener(this);
                scaleListenerHolder.first = listener;
                ValueAnimator.registerDurationScaleChangeListener(listener);
            }
        }
        if (!callbacks.contains(entry)) {
            callbacks.add(entry);
        }
        if (delay > 0) {
            delays.put(entry, SystemClock.uptimeMillis() + delay);
        }
    }
}
