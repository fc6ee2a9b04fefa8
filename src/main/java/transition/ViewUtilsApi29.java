/*
 * From API 29 the platform's own transition alpha, kept apart from the view's alpha, and one call
 * setting all four edges replace the base class's separate calls.
 */
package transition;

import android.view.View;

/** API 29 and above: the platform's own transition alpha and setLeftTopRightBottom. */
public class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
