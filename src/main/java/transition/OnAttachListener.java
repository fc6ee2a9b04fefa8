package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import collection.ArrayBackedMap;

import java.util.ArrayList;

/**
 * Waits for the scene root's next pre-draw, where the change has been laid out: captures the end
 * values and plays the transition. A root detached first drops its pending transition.
 */
public final class OnAttachListener extends TransitionListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public Transition transition;
    public ViewGroup sceneRoot;
    // TransitionManager keeps the per-thread map only weakly: holding it here keeps it while this runs.
    ArrayBackedMap runningMap;

    void removeListeners() {
        // Listeners and the pending entry all go, so a later pre-draw or detach finds nothing to
        // do.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingTransitions.remove(sceneRoot);
    }

    ArrayList running() {
        // Fetched once and then held, keeping the map alive.
        if (runningMap == null) runningMap = TransitionManager.getThreadTransitions();
        return (ArrayList) runningMap.get(sceneRoot);
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so this pre-draw acts only once.
        removeListeners();
        ArrayList running = running();
        ArrayList previous = null;
        if (running == null) {
            running = new ArrayList();
            runningMap.put(sceneRoot, running);
        } else if (!running.isEmpty()) {
            // Copied before this transition is added, so only the earlier ones are resumed.
            previous = new ArrayList(running);
        }
        running.add(transition);
        // Listening before playing, so even a transition with no animators, which ends at once,
        // leaves the running list.
        transition.addListener(this);
        // End values are captured now, after the change has been laid out.
        transition.captureValues(sceneRoot, false);
        // Transitions paused by beginDelayedTransition go on from where they were.
        if (previous != null) {
            for (Object t : previous) {
                ((Transition) t).resume(sceneRoot);
            }
        }
        transition.playTransition(sceneRoot);
        // true lets this frame draw.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Detached before drawing: this transition never plays, and paused ones go on.
        removeListeners();
        ArrayList running = running();
        if (running != null) {
            for (Object t : running) {
                ((Transition) t).resume(sceneRoot);
            }
        }
    }

    // The played transition leaves the root's running list when it ends.
    @Override
    public void onTransitionEnd(Transition ended) {
        ArrayList running = running();
        if (running != null) {
            running.remove(ended);
        }
        ended.removeListener(this);
    }
}
