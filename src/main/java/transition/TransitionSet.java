/*
 * Combines child transitions into one. Value capture, animator creation, pausing and resuming go
 * to each child, and each child keeps its own maps and animators while the set's stay empty.
 * runAnimators either starts every child at once or chains them so each starts when the one before
 * ends.
 */
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Runs its child transitions together or one after another. It starts when its first child starts
 * and ends once, when its last child ends (see TransitionCallback).
 */
public class TransitionSet extends Transition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    public boolean playTogether;
    public boolean started;
    public int runningCount;
    public int changeFlags;

    public void addTransition(Transition transition) {
        transitions.add(transition);
    }

    /**
     * Every child records its values into the same TransitionValues object.
     */
    @Override
    public void captureValues(TransitionValues values) {
        for (Transition transition : transitions) {
            transition.captureValues(values);
        }
    }

    // The set's animators are its children's (see createAnimators).
    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
        return null;
    }

    @Override
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        for (Transition transition : transitions) {
            transition.captureValues(sceneRoot, start);
        }
    }

    @Override
    public void createAnimators(ViewGroup sceneRoot) {
        for (Transition transition : transitions) {
            transition.createAnimators(sceneRoot);
        }
    }

    @Override
    public void runAnimators() {
        // With no children, start and end are still sent in that order so listeners see a whole
        // run.
        if (transitions.isEmpty()) {
            start();
            end();
            return;
        }
        TransitionCallback callback = new TransitionCallback();
        callback.owner = this;
        for (Transition transition : transitions) {
            transition.addListener(callback);
        }
        runningCount = transitions.size();
        if (playTogether) {
            for (Transition transition : transitions) {
                transition.runAnimators();
            }
            return;
        }
        // In sequence: each child's end runs the next child's animators.
        for (int i = 1; i < transitions.size(); i++) {
            transitions.get(i - 1).addListener(new TransitionCallback(transitions.get(i)));
        }
        transitions.get(0).runAnimators();
    }

    @Override
    public void pause(View sceneRoot) {
        for (Transition transition : transitions) {
            transition.pause(sceneRoot);
        }
    }

    @Override
    public void resume(View sceneRoot) {
        for (Transition transition : transitions) {
            transition.resume(sceneRoot);
        }
    }

    @Override
    public Transition clone() {
        // Transition.clone gives the copy fresh listeners, maps and animators; the children are
        // cloned too, so the copy shares no captured values with the original.
        TransitionSet copy = (TransitionSet) super.clone();
        copy.transitions = new ArrayList<>();
        copy.started = false;
        for (Transition transition : transitions) {
            copy.addTransition(transition.clone());
        }
        return copy;
    }
}
