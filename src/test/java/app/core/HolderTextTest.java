/*
 * Checks Holder in several roles. These are a string accumulator, a per-thread object pool, a node
 * queue, JSON name options with a map-tree writer, and a runner that sets a frame clock and
 * refreshes a view. Each test builds fresh holders.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import common.JsonWriteException;
import common.Node;
import json.JsonMap;
import layout.RefreshTask;
import timing.FrameClock;

import okio.Buffer;
import okio.Options;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

/** Text accumulator, per-thread pool, node queue, JSON names and tree, frame clock. */
@RunWith(RobolectricTestRunner.class)
public class HolderTextTest {

    @Test
    public void textAccumulatorAndPool() throws Exception {
        Holder text = new Holder(null, null, 14);
        // Taking from an empty accumulator gives an empty string.
        assertEquals("", text.takeString());
        text.appendString("ab");
        // A single appended string is kept as is, without a builder.
        assertNull(text.second);
        text.appendChar('c');
        text.appendString("de");
        assertEquals("abcde", text.toString());
        // Taking returns the text and drops the builder again.
        assertEquals("abcde", text.takeString());
        assertNull(text.second);
        text.reset();
        assertFalse(text.hasContent());
        Holder pool = new Holder(Object::new);
        Object made = pool.obtain();
        pool.recycle(made);
        assertSame(made, pool.obtain());
        for (int i = 0; i < 14; i++) pool.recycle(i);
        // The obtained object left the pool empty, so fourteen recycles overflow it: 12 are kept
        // and the other two are dropped.
        assertEquals(12, pool.getPool().size());
        Object[] seen = new Object[1];
        Thread other = new Thread(() -> seen[0] = pool.getPool().size());
        other.start();
        other.join();
        // The other thread sees its own empty pool, not this thread's 12 objects.
        assertEquals(0, seen[0]);
    }

    @Test
    public void nodeQueue() throws Exception {
        Holder queue = new Holder(null, null, 0);
        Node a = new Node(), b = new Node(), c = new Node();
        queue.enqueue(a);
        queue.enqueue(b);
        assertSame(a, queue.poll());
        assertSame(b, queue.take());
        // An empty queue gives null from both poll and take here.
        assertNull(queue.poll());
        assertNull(queue.take());
        new Thread(() -> queue.enqueue(c)).start();
        assertSame(c, queue.take());
    }

    @Test
    public void jsonNamesAndTree() {
        Options names = (Options) Holder.toJsonOptions("id", "say \"hi\"", "a\nb\u2028").second;
        // Each name is stored as its JSON-escaped form plus the closing quote, so the escaped text
        // selects option 1.
        assertEquals(1, new Buffer().writeUtf8("say \\\"hi\\\"\":1").select(names));
        // The newline and U+2028 are escaped, and the escaped text selects option 2.
        assertEquals(2, new Buffer().writeUtf8("a\\nb\\u2028\"").select(names));
        Stack<Object> stack = new Stack<>();
        stack.push(new JsonMap());
        Holder writer = new Holder(stack, null, 0);
        // Values come before names, so this puts n=1 and the later call puts s=x.
        writer.putValue(1, "n");
        writer.beginObject("in");
        writer.putBoolean("ok", true);
        writer.endContainer();
        writer.putValue("x", "s");
        assertEquals("{n=1, in={ok=true}, s=x}", stack.peek().toString());
        // Ending the root container throws with this message.
        assertEquals("Cannot end the root object or array", assertThrows(JsonWriteException.class, writer::endContainer).getMessage());
        stack.push(new ArrayList<>());
        // A named value cannot go into a list on top of the stack.
        assertThrows(JsonWriteException.class, () -> writer.putValue(2, "k"));
    }

    @Test
    public void configureAndRunSetsClockAndRefreshes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        // The flag is cleared first so that only this run's refresh counts.
        Shadows.shadowOf(view).clearWasInvalidated();
        FrameClock clock = new FrameClock();
        new Holder(new RefreshTask(view), clock, 0).configureAndRun();
        ShadowLooper.idleMainLooper();
        // The run sets the interval to 40, the timeout to 100 and the minimum interval to 16.
        assertEquals(List.of(40L, 100L, 16L), List.of(clock.interval, clock.timeout, clock.minInterval));
        assertTrue(Shadows.shadowOf(view).wasInvalidated());
    }
}
