/*
 * Collects a content view through setView, which returns the builder so calls chain; create then
 * makes a dialog on the stored context with that view as its content, so setView should come
 * first.
 */
package dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Builds the app's dialog around one content view. */
public class DialogBuilder {
    private final Context context;
    private View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        dialog.setContentView(view);
        return dialog;
    }
}
