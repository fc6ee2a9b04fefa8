/*
 * Listens to a transition and drives its owner in one of two modes. Mode 0 runs the owner's
 * animators when the watched transition ends. Mode 1, the no-argument form, treats the owner as a
 * TransitionSet: it starts the set on the first child start and ends it once the set's running
 * count drops to zero.
 */
package transition;

public final class TransitionCallback extends TransitionListener {
    public final int mode;
    public Transition owner;

    public TransitionCallback() {
        this.mode = 1;
    }

    @Override // transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                this.owner.runAnimators();
                // Removing itself means the animators run only once for each registration.
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.owner;
                int i = transitionSet.runningCount - 1;
                transitionSet.runningCount = i;
                if (i == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                // Detaching after each end keeps any one child from counting the set down twice.
                transition.removeListener(this);
                return;
        }
    }

    @Override // transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.owner;
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public TransitionCallback(Transition transition) {
        this.mode = 0;
        this.owner = transition;
    }
}
