/*
 * Wraps a layout made of a single TextView as a binding. inflate creates it against the given
 * parent without attaching it and tags it with kind 4.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    public final int kind;
    public final TextView rootView;
    public final TextView subtitleView;

    public TextItemBinding(TextView rootView, TextView subtitleView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131623992, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) view;
        // The same view fills both fields, so any change made through subtitleView also changes
        // the root.
        return new TextItemBinding(textView, textView, 4);
    }
}
