/*
 * Start and end callbacks from a Transition; both default to no-ops.
 */
package transition;

public abstract class TransitionListener {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
