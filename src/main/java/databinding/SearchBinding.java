/*
 * Holds the search layout's root view and hands it back through the ViewBinding getRoot call.
 */
package databinding;

import android.view.View;

import viewbinding.ViewBinding;

/** The search screen's layout binding. */
public final class SearchBinding implements ViewBinding {
    public final View root;

    public SearchBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
