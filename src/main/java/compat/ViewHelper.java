package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    /** One animator per view, dropped with the view. */
    public static final WeakHashMap<View, ViewAnimator> registry = new WeakHashMap<>();

    public static ViewAnimator animate(View view) {
        // The view's animator is reused; a new one is made only on first use.
        ViewAnimator animator = registry.get(view);
        if (animator == null) {
            // The animator holds the view weakly; a strong reference held in the map's value would
            // keep the WeakHashMap key alive for good.
            animator = new ViewAnimator(view);
            registry.put(view, animator);
        }
        return animator;
    }

    /** The view's own insets handling, without its listener or its children. */
    public static Insets onApplyInsets(View view, Insets insets) {
        return new Insets(view.onApplyWindowInsets(insets.impl));
    }

    /** Full dispatch to the view: its listener, or its own handling and then its children. */
    public static Insets dispatchInsets(View view, Insets insets) {
        return new Insets(view.dispatchApplyWindowInsets(insets.impl));
    }
}
