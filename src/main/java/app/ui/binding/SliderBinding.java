/*
 * Pairs a FrameLayout root with one Slider and an int kind tag, and satisfies the view binding
 * contract by returning the frame as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

import viewbinding.ViewBinding;

public final class SliderBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout rootView;
    public final Slider slider;

    public SliderBinding(FrameLayout rootView, Slider slider, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.slider = slider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
