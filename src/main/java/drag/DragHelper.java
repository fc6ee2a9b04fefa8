package drag;

import android.view.View;
import android.widget.OverScroller;

/** Settles a view horizontally to a target left edge, one step per call. */
public class DragHelper {
    private final View child;
    private final OverScroller scroller;

    public DragHelper(View child) {
        this.child = child;
        this.scroller = new OverScroller(child.getContext());
    }

    public void settleTo(int left) {
        // Starts from the current left edge with a vertical distance of 0, so only x moves; e.g.
        // going from 0 to 200 scrolls dx = 200.
        scroller.startScroll(child.getLeft(), 0, left - child.getLeft(), 0);
    }

    /** Moves the child to the scroller's current place; true while the settle is still running. */
    public boolean isSettling() {
        boolean running = scroller.computeScrollOffset();
        // The offset is the difference from the current left edge, so the child ends exactly at
        // the scroller's place.
        int dx = scroller.getCurrX() - child.getLeft();
        if (dx != 0) {
            child.offsetLeftAndRight(dx);
        }
        // The last step still moves the child, then reports false because the scroller is
        // finished.
        return running && !scroller.isFinished();
    }
}
