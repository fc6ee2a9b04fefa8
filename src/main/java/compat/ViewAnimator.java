/*
 * Each call reads the weak reference and passes through to the view's own property animator. Once
 * the view is collected, every call does nothing, so holding an animator never keeps its view
 * alive.
 */
package compat;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/** Property animation of one view, held weakly. */
public class ViewAnimator {
    final WeakReference<View> view;

    public ViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    public void alpha(float value) {
        View v = view.get();
        if (v != null) {
            v.animate().alpha(value);
        }
    }

    public void cancel() {
        View v = view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }

    public void setListener(Animator.AnimatorListener listener) {
        View v = view.get();
        if (v != null) {
            v.animate().setListener(listener);
        }
    }
}
