/*
 * Wraps one CustomRecyclerView as a view binding whose root is that list, so the screen holds no
 * other views.
 */
package binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import viewbinding.ViewBinding;

/** Binding of a screen that is one list. */
public class ListBinding implements ViewBinding {
    public final CustomRecyclerView recyclerView;

    public ListBinding(CustomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return recyclerView;
    }
}
