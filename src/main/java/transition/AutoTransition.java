/*
 * Slides and resizes each view that keeps its parent, from its captured start bounds to its end
 * bounds. captureValues records the four edges and the parent. createAnimator snaps the view back
 * to its start edges and runs a 0-to-1 animator whose updates set every edge by linear
 * interpolation.
 */
package transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Moves and resizes views that keep their parent from their old bounds to their new ones. */
public class AutoTransition extends Transition {
    @Override
    public void captureValues(TransitionValues values) {
        View view = values.view;
        values.values.put("bounds", new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        values.values.put("parent", view.getParent());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
        // Views found on only one side, or under another parent (compared by identity), get no
        // animator.
        if (start == null || end == null || start.values.get("parent") != end.values.get("parent")) {
            return null;
        }
        Rect from = (Rect) start.values.get("bounds");
        Rect to = (Rect) end.values.get("bounds");
        if (from.equals(to)) {
            return null;
        }
        View view = end.view;
        // The view already sits at its end bounds, so without this it would show the end position
        // until the first update.
        ViewUtils.setLeftTopRightBottom(view, from.left, from.top, from.right, from.bottom);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            ViewUtils.setLeftTopRightBottom(view, step(from.left, to.left, f), step(from.top, to.top, f),
                    step(from.right, to.right, f), step(from.bottom, to.bottom, f));
        });
        return animator;
    }

    /**
     * Rounds the interpolated offset, so from 10 to 30 at fraction 0.25 gives 10 + round(5.0) =
     * 15, and fraction 1 lands exactly on to.
     */
    static int step(int from, int to, float fraction) {
        return from + Math.round((to - from) * fraction);
    }
}
