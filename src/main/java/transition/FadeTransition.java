package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fades views in (mode 1: hidden or absent before, visible after) or out (mode 2: visible before,
 * hidden or removed after) through their transition alpha.
 */
public class FadeTransition extends Transition {
    public final int mode;

    public FadeTransition(int mode) {
        this.mode = mode;
    }

    @Override
    public void captureValues(TransitionValues values) {
        // Stored boxed; isVisible unboxes it before comparing.
        values.values.put("fade:visibility", values.view.getVisibility());
    }

    static boolean isVisible(TransitionValues values) {
        // Missing values count as not visible.
        return values != null && (Integer) values.values.get("fade:visibility") == View.VISIBLE;
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
        boolean wasVisible = isVisible(start);
        boolean visible = isVisible(end);
        if (mode == 1 && !wasVisible && visible) {
            // Only the top of a newly added subtree fades, so nested alphas do not multiply.
            if (start == null && !startValues.containsKey((View) end.view.getParent())) {
                return null;
            }
            // Alpha is 0 before the first frame, so the view does not flash in.
            return fade(end.view, 0, 1, null);
        }
        if (mode == 2 && wasVisible && !visible) {
            View view = start.view;
            if (end != null) {
                // Still in the tree but hidden: keep it drawn until the fade ends.
                Animator animator = fade(view, 1, 0, null);
                view.setTransitionVisibility(View.VISIBLE);
                return animator;
            }
            // Removed: the top of the removed subtree is drawn in the root's overlay while it fades.
            if (view.getParent() == null) {
                sceneRoot.getOverlay().add(view);
                return fade(view, 1, 0, sceneRoot);
            }
        }
        // Every other change, or a change not matching the mode, gets no animator.
        return null;
    }

    Animator fade(View view, int from, int to, ViewGroup overlayRoot) {
        ViewUtils.setTransitionAlpha(view, from);
        // Animates ViewUtils.translationAlpha from from to to.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, (Property) ViewUtils.translationAlpha, from, to);
        int visibility = view.getVisibility();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha returns to 1 at the end, so a view shown again is not left transparent.
                ViewUtils.setTransitionAlpha(view, 1);
                if (overlayRoot != null) {
                    // The overlay copy goes once the fade is over; views still in the tree get
                    // their saved visibility back.
                    overlayRoot.getOverlay().remove(view);
                } else {
                    view.setTransitionVisibility(visibility);
                }
            }
        });
        return animator;
    }
}
