/*
 * Wraps the platform WindowInsets. Each side getter reads the system-window inset, and withInsets
 * builds a new wrapper over a replaced copy, so the wrapper it is called on stays unchanged.
 */
package compat;

import android.view.WindowInsets;

/** Window insets with the system-window edges read and replaced by side. */
public class Insets {
    public final WindowInsets impl;

    public Insets(WindowInsets impl) {
        this.impl = impl;
    }

    public int left() {
        return impl.getSystemWindowInsetLeft();
    }

    public int top() {
        return impl.getSystemWindowInsetTop();
    }

    public int right() {
        return impl.getSystemWindowInsetRight();
    }

    public int bottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /**
     * All four values are in pixels, like the ones the getters return.
     */
    public Insets withInsets(int left, int top, int right, int bottom) {
        return new Insets(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
