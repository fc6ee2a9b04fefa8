/*
 * Drives the transition manager frame by frame under Robolectric with the choreographer paused, so
 * every animation step advances exactly 16 ms. The helpers add, move and step views, and running
 * and runOut wait for the single set running on the root. The test checks a queued
 * AutoTransition's ordered fade-out, move and fade-in, then a set played together.
 */
package transition;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TransitionManagerTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout root = new FrameLayout(activity);
    /**
     * Counts onTransitionEnd calls from the listener that running attaches; the test resets it
     * before a second run.
     */
    int ends;

    {
        ShadowChoreographer.setPaused(true); // one frame per 16 ms step
    }

    View child() {
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(50, 50));
        return view;
    }

    void move(View view, int left) {
        ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin = left;
        // The new left margin only takes effect after layout, and the transition captures that
        // layout as its end value.
        view.requestLayout();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    // After the next pre-draw: the one transition running on the root, its ends counted.
    TransitionSet running() {
        // Two frames let the pre-draw consume the pending entry and start the set.
        frames(2);
        assertFalse(TransitionManager.pendingTransitions.contains(root));
        System.gc();
        ArrayList list = (ArrayList) TransitionManager.getThreadTransitions().get(root);
        // Exactly one set should run on root; earlier ones must already have been removed.
        assertEquals(1, list.size());
        TransitionSet set = (TransitionSet) list.get(0);
        set.addListener(new TransitionListener() {
            public void onTransitionEnd(Transition t) { ends++; }
        });
        return set;
    }

    void runOut(Transition set) {
        // Waits up to 200 frames for the first end, then 10 more so the cleanup after the end has
        // run.
        for (int i = 0; i < 200 && ends == 0; i++) frames(1);
        frames(10);
        assertFalse(((ArrayList) TransitionManager.getThreadTransitions().get(root)).contains(set));
    }

    @Test
    public void delayedTransition() {
        View gone = child(), moved = child();
        // The root is not yet in the activity, so nothing is queued for it.
        TransitionManager.beginDelayedTransition(new FrameLayout(activity), null);
        assertTrue(TransitionManager.pendingTransitions.isEmpty());
        activity.setContentView(root);
        // One frame gives the attached children their first layout before values are captured.
        frames(1);
        TransitionManager.beginDelayedTransition(root, null);
        gone.setVisibility(View.GONE);
        move(moved, 100);
        View added = child();
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
        // Only one entry is queued for root, although begin was called twice.
        assertEquals(1, TransitionManager.pendingTransitions.size());

        TransitionSet set = running();
        // The fade-out is the first child of the AutoTransition sequence.
        Transition fadeOut = set.transitions.get(0);
        assertTrue(set != TransitionManager.defaultTransition && set.started);
        assertEquals(View.VISIBLE, fadeOut.startValues.get(gone).values.get("fade:visibility"));
        assertEquals(View.GONE, fadeOut.endValues.get(gone).values.get("fade:visibility"));
        // In order: fade out, then the move, then fade in.
        frames(8);
        // Eight frames into the fade-out, the move and the fade-in have not begun.
        assertTrue(gone.getTransitionAlpha() < 1 && moved.getLeft() == 0 && added.getTransitionAlpha() == 0);
        // The fade-out ends when alpha returns to 1; eight more frames land inside the move.
        for (int i = 0; i < 30 && gone.getTransitionAlpha() < 1; i++) frames(1);
        frames(8);
        assertTrue(moved.getLeft() > 0 && moved.getLeft() < 100 && added.getTransitionAlpha() == 0);
        runOut(set);
        // 8 is View.GONE; the moved view ends at 100 and the added view at full alpha.
        assertEquals("false 1 100 1.0 8", set.started + " " + ends + " " + moved.getLeft() + " " + added.getTransitionAlpha() + " " + gone.getVisibility());

        // Played together: the fade finds nothing to fade and ends at once; the set waits for the move.
        TransitionSet together = new TransitionSet();
        // Children start together instead of one after another.
        together.playTogether = true;
        together.addTransition(new FadeTransition(1));
        together.addTransition(new AutoTransition());
        TransitionManager.beginDelayedTransition(root, together);
        move(moved, 60);
        ends = 0;
        set = running();
        // runningCount 1 means only the move is still running.
        assertTrue(set.started && ends == 0 && set.runningCount == 1);
        runOut(set);
        assertEquals("false 1 60", set.started + " " + ends + " " + moved.getLeft());
    }
}
