package layout;

import android.view.View;

/** Redraws its view; safe to run from any thread. */
public class RefreshTask implements Runnable {
    public final View view;

    public RefreshTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        view.postInvalidate();
    }
}
