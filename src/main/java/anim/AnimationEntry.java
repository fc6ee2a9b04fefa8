package anim;

import android.util.Property;

import java.util.ArrayList;

/** One spring animation of a float property of a target. */
public class AnimationEntry {
    /**
     * One handler per thread, so entries started on the same thread share one frame loop.
     */
    private static final ThreadLocal<AnimationHandler> HANDLER = new ThreadLocal<>();

    public final Object target;
    public final Property property;
    public final Spring spring;
    public float value;
    public float velocity;
    // Float.MAX_VALUE: no new final position is waiting.
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean skipToEnd;
    public boolean running;
    public boolean started;
    public final ArrayList endListeners = new ArrayList();

    public AnimationEntry(Object target, Property property, Spring spring) {
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    /**
     * Created lazily on the calling thread's first use, and never handed to another thread.
     */
    public static AnimationHandler getHandler() {
        AnimationHandler handler = HANDLER.get();
        if (handler == null) {
            handler = new AnimationHandler();
            HANDLER.set(handler);
        }
        return handler;
    }

    public void setValue(float value) {
        property.set(target, value);
    }

    /** Starts from the property's current value (first start) and joins the frame loop after delay ms. */
    public void start(long delay) {
        // A start while already running is ignored, including the delay passed with it.
        if (running) {
            return;
        }
        running = true;
        // started is never reset here, so a restart continues from value. The property must hold a
        // Float, or the cast fails.
        if (!started) {
            value = (Float) property.get(target);
            started = true;
        }
        getHandler().addCallback(this, delay);
    }
}
