package viewbinding;

import android.view.View;

/** A binding of an inflated layout: gives the layout's root view. */
public interface ViewBinding {
    /**
     * The root view of the layout this binding was inflated from.
     */
    View getRoot();
}
