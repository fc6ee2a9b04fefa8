// Stand-in for the library class androidx.appcompat.app.AlertDialog: the app's dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
    }
}
