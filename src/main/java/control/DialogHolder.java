package control;

import custom.DialogView;

/** Target of UiTask kind 15: the view to show in a dialog. */
public class DialogHolder {
    public final DialogView view;

    public DialogHolder(DialogView view) {
        // Fixed at construction; each holder carries one view.
        this.view = view;
    }
}
