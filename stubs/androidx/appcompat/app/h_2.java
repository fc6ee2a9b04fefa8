// Stand-in for the library class androidx.appcompat.app.h_2: the app's dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class h_2 extends Dialog {

    public h_2(Context context) {
        super(context);
    }
}
