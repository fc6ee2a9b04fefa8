package transition;

import android.view.View;

/** Below API 29 the view's alpha and its four edge setters stand in for the hidden calls. */
public class ViewUtilsBase {
    public float getTransitionAlpha(View view) {
        // This is the ordinary alpha, so it is shared with any other alpha set on the view.
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Each edge is set on its own, left and top before right and bottom.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
