// Stand-in for the library class androidx.appcompat.app.AppCompatDelegateImpl: an activity's window
// parts that an action mode uses (its bar, the popup showing it, the fade animator, the content root).
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import compat.ViewAnimator;
import mode.SupportMode;

public class AppCompatDelegateImpl {
    public final Window mWindow;
    public final ViewGroup mSubDecor;
    public SupportMode mActionMode;
    public View mActionModeView;
    public PopupWindow mActionModePopup;
    public Runnable mShowActionModePopup;
    public ViewAnimator mFadeAnim;
    // Back presses go to the action mode while one is shown.
    public boolean backIntercepted;

    public AppCompatDelegateImpl(Activity activity) {
        mWindow = activity.getWindow();
        mSubDecor = (ViewGroup) mWindow.getDecorView().findViewById(android.R.id.content);
    }

    /** Updates whether back presses are taken by the action mode. */
    public void updateBackInvokedCallbackState() {
        // The library also registers a back callback here; this stub only sets the flag.
        backIntercepted = mActionMode != null;
    }
}
