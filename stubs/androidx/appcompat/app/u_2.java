// Stand-in for the library class androidx.appcompat.app.u_2: the end of the action mode bar's fade
// out (kind 2) hides the bar and its popup and asks for insets again.
package androidx.appcompat.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.core.Holder;

public class u_2 extends AnimatorListenerAdapter {
    public final Holder holder;

    public u_2(Holder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppCompatDelegateImpl e = (AppCompatDelegateImpl) holder.second;
        e.mActionModeView.setVisibility(View.GONE);
        if (e.mActionModePopup != null) {
            e.mActionModePopup.dismiss();
        }
        e.mFadeAnim.setListener(null);
        e.mFadeAnim = null;
        e.mSubDecor.requestApplyInsets();
    }
}
