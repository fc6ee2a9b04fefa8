package fontload;

import graphics.FontCallback;

/** Reports a failed font request to its callback (kind 0, the only kind built). */
public class CallbackTask implements Runnable {
    final FontCallback callback;
    final int status;

    public CallbackTask(FontCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        // Reports status as the failure reason on every run; there is no success path.
        callback.onFontRetrievalFailed(status);
    }
}
