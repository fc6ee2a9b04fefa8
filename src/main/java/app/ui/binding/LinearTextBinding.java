/*
 * Pairs a LinearLayout root with one TextView and an int kind tag, and meets the view binding
 * contract by returning the layout as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout rootView;
    public final TextView textView;

    public LinearTextBinding(LinearLayout rootView, TextView textView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
