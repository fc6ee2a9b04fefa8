package transition;

import android.view.View;

/**
 * View calls for API levels below 29, where the transition alpha and setLeftTopRightBottom are not
 * public: the view's alpha and the four edge setters stand in.
 */
public class ViewUtilsBase {
    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
