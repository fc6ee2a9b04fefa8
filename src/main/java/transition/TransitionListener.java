package transition;

/**
 * Hears a transition start and end; both do nothing unless overridden.
 */
public abstract class TransitionListener {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
