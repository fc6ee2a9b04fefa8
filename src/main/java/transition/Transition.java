/*
 * Captures values of every view in a scene root's subtree into a start map and an end map, builds
 * an animator for each view that needs one, then plays them. A caller captures start values, makes
 * its change, captures end values and calls playTransition. createAnimators fills the shared
 * animators list that runAnimators starts, and listeners hear start before any animator runs and
 * end after the last one finishes.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Captures values of every view under a scene root before and after a change, then animates
 * between them. Subclasses say which values they capture and which animator a change needs.
 */
public abstract class Transition implements Cloneable {
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    /**
     * Keyed by view; a view in only one map was added or removed between the captures.
     */
    public HashMap<View, TransitionValues> startValues = new HashMap<>();
    public HashMap<View, TransitionValues> endValues = new HashMap<>();
    public ArrayList<Animator> animators = new ArrayList<>();
    /**
     * Animators of the current run that have not ended yet; end() fires when this reaches zero.
     */
    int runningAnimators;

    public abstract void captureValues(TransitionValues values);

    // Returns null when the view needs no animation.
    public abstract Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end);

    public void captureValues(ViewGroup sceneRoot, boolean start) {
        HashMap<View, TransitionValues> map = start ? startValues : endValues;
        map.clear();
        capture(sceneRoot, map);
    }

    /**
     * Depth first, each view before its children; each TransitionValues records this transition.
     */
    void capture(View view, HashMap<View, TransitionValues> map) {
        TransitionValues values = new TransitionValues(view);
        captureValues(values);
        values.transitions.add(this);
        map.put(view, values);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                capture(group.getChildAt(i), map);
            }
        }
    }

    public void playTransition(ViewGroup sceneRoot) {
        createAnimators(sceneRoot);
        runAnimators();
    }

    public void createAnimators(ViewGroup sceneRoot) {
        // The union of both key sets lets createAnimator see added views with a null start and
        // removed views with a null end.
        HashSet<View> views = new HashSet<>(startValues.keySet());
        views.addAll(endValues.keySet());
        for (View view : views) {
            Animator animator = createAnimator(sceneRoot, startValues.get(view), endValues.get(view));
            if (animator != null) {
                animators.add(animator);
            }
        }
    }

    // Starts, runs every animator and ends once the last one has ended.
    public void runAnimators() {
        start();
        // Set before any animator starts, so an early end cannot reach zero too soon; with no
        // animators, end() follows start() at once.
        runningAnimators = animators.size();
        if (runningAnimators == 0) {
            end();
            return;
        }
        for (Animator animator : animators) {
            // Added before start() so an animator that ends during start is still counted.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (--runningAnimators == 0) {
                        end();
                    }
                }
            });
            animator.start();
        }
    }

    public void start() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void end() {
        // Iterating a copy lets a listener remove itself inside the callback, as OnAttachListener
        // does on end.
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    public void pause(View sceneRoot) {
        for (Animator animator : animators) {
            animator.pause();
        }
    }

    public void resume(View sceneRoot) {
        for (Animator animator : animators) {
            animator.resume();
        }
    }

    public void addListener(TransitionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TransitionListener listener) {
        listeners.remove(listener);
    }

    // A fresh copy with the same settings and no listeners, values or animators.
    @Override
    public Transition clone() {
        try {
            // super.clone copies fields shallowly, so without these lines the copy would share
            // listeners, maps and animators with the original.
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>();
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.animators = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
