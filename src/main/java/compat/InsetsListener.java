/*
 * Given a view and its insets, returns the insets to go on with.
 */
package compat;

import android.view.View;

public interface InsetsListener {
    Insets applyInsets(View view, Insets insets);
}
