/*
 * Reports a failure to a TaskCallback as a message that E.C builds from the stored Throwable and a
 * string resource id chosen by kind. Kinds 0 and 3 share one resource, and kind 1 and the default
 * share another. Kind 2 chooses between two resources depending on whether the active network
 * reports a validated connection.
 */
package app.task;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.E;

import com.fongmi.android.tv.App;

import app.phonetic.UrlPatterns;

import callback.TaskCallback;

import java.util.regex.Pattern;

public final class ErrorMessageTask implements Runnable {
    public final int kind;
    public final Throwable error;
    public final TaskCallback callback;

    public ErrorMessageTask(TaskCallback taskCallback, Throwable th, int kind) {
        this.kind = kind;
        this.callback = taskCallback;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starting value for kind 2, used when the network check passes; the check below replaces
        // it on failure.
        int resId = 2131951728;
        TaskCallback taskCallback = this.callback;
        Throwable th = this.error;
        switch (this.kind) {
            case 0:
                taskCallback.onError(E.C(th, 2131951729));
                return;
            case 1:
                taskCallback.onError(E.C(th, 2131951728));
                return;
            case 2:
                Pattern pattern = UrlPatterns.PATTERN;
                try {
                    // Any exception during the lookup is treated like an unvalidated network, so
                    // kind 2 still calls onError.
                    ConnectivityManager connectivityManager = (ConnectivityManager) App.instance.getSystemService("connectivity");
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    // 16: NET_CAPABILITY_VALIDATED
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(16)) {
                        resId = 2131951733;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resId = 2131951733;
                }
                taskCallback.onError(E.C(th, resId));
                return;
            case 3:
                taskCallback.onError(E.C(th, 2131951729));
                return;
            default:
                taskCallback.onError(E.C(th, 2131951728));
                return;
        }
    }
}
