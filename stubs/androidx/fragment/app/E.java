// Stand-in for the library class androidx.fragment.app.E: builds an error text from a string
// resource and the throwable's message.
package androidx.fragment.app;

import android.text.TextUtils;

import com.fongmi.android.tv.App;

public class E {

    /** The resource's text, followed on a new line by the throwable's message when it has one. */
    public static String C(Throwable th, int resId) {
        String text = App.instance.getString(resId);
        String message = th == null ? null : th.getMessage();
        return TextUtils.isEmpty(message) ? text : text + "\n" + message;
    }
}
