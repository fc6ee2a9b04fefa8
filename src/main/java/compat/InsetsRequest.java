package compat;

import android.view.ViewGroup;

public final class InsetsRequest {

    /** Asks for a new pass of window insets over the view. */
    public static void request(ViewGroup view) {
        // The insets arrive later through dispatch, not during this call.
        view.requestApplyInsets();
    }
}
