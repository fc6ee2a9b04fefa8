/*
 * Builds the multi-role Holder through different constructors and checks each role against Android
 * views and library types. These roles are action-mode callback wrapping, emoji spans and an emoji
 * adder, font-result dispatch and emoji font loading. They also cover value evaluation, lyrics
 * presence, inset bounds, gradient positions and a servlet config view. An insets layout is
 * checked alongside them. The got list is shared by the callbacks within a test and records their
 * calls in order.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.os.Handler;
import android.view.*;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.emoji2.text.*;
import com.okjack.ktvlrc.LrcView;
import java.util.*;
import menu.MenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Insets, action mode, emoji, fonts; values, lyrics, bounds, gradients; servlet config. */
@RunWith(RobolectricTestRunner.class)
public class HolderRolesTest {
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    final ArrayList<Object> got = new ArrayList<>();

    @Test
    public void insetsLayoutKeepsTheSmallestInsetPerSide() {
        var box = new layout.InsetsLayout(a);
        // Each child replaces the insets with its own values. The layout reports the smallest per
        // side: left min(0,10)=0, top min(5,20)=5, right 30 and bottom min(40,12)=12.
        for (int[] s : new int[][]{{0, 5, 30, 40}, {10, 20, 30, 12}}) {
            var v = new View(a);
            v.setOnApplyWindowInsetsListener((view, in) -> got.add(view) ? in.replaceSystemWindowInsets(s[0], s[1], s[2], s[3]) : in);
            box.addView(v);
        }
        var in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        assertEquals(Insets.of(0, 5, 30, 12), box.dispatchApplyWindowInsets(in).getSystemWindowInsets());
        int asked = got.size();
        // Already consumed insets come back as they are, and no child listener is asked again.
        assertSame(WindowInsets.CONSUMED, box.dispatchApplyWindowInsets(WindowInsets.CONSUMED));
        assertEquals(asked, got.size());
    }

    @Test
    public void actionModeWrapsEachMenuOnceAndFadesTheBarOnFinish() {
        var e = new AppCompatDelegateImpl(a);
        // The sub-decor gets an action-mode view so that finishing has a bar to fade.
        e.mSubDecor.addView(e.mActionModeView = new View(a));
        var h = new Holder(new actionmode.CallbackWrapper(a, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return got.add(menu) && menu.size() > 0; }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode m) { got.add("end"); }
        }), e, 3);
        var menu = new MenuModel(a);
        var mode = e.mActionMode = new mode.SupportMode(menu, h);
        // Invalidate prepares with the still empty menu: its wrapper is recorded as got[0] and the
        // callback returns false.
        mode.invalidate();
        menu.add("One");
        // The same menu gets the same wrapper back, and one item makes prepare return true.
        assertTrue(h.prepareActionMode(mode, menu));
        // A different menu gets a new wrapper, recorded as got[2], and returns false because it is
        // empty.
        assertFalse(h.prepareActionMode(mode, new MenuModel(a)));
        mode.finish();
        // The second finish does not reach onDestroyActionMode again, so "end" appears once.
        mode.finish();
        assertEquals(List.of(got.get(0), got.get(0), got.get(2), "end"), got);
        assertNotSame(got.get(0), got.get(2));
        assertNull(e.mActionMode);
        // The bar fades on the main looper and is GONE after one second of idling.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, e.mActionModeView.getVisibility());
    }

    @Test
    public void emojiSpansOnlyWhenTheFlagBitIsClear() {
        var edit = new EditText(a);
        new Holder(edit);
        edit.setText("a\uD83D\uDE00b\u2615");
        var spans = edit.getText().getSpans(0, 5, TypefaceEmojiSpan.class);
        // In "a😀b☕" the surrogate pair starts at index 1 and the coffee cup at index 4; the plain
        // letters get no span.
        assertEquals(List.of(1, 4), List.of(edit.getText().getSpanStart(spans[0]), edit.getText().getSpanStart(spans[1])));
        // whole clusters: heart+VS16, flag, thumbs up+skin tone, ZWJ family; plain "1" none
        edit.setText("\u2764\uFE0F\uD83C\uDDEF\uD83C\uDDF5\uD83D\uDC4D\uD83C\uDFFD1\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67");
        var all = edit.getText().getSpans(0, 20, TypefaceEmojiSpan.class);
        // The clusters take indices 0-2, 2-6, 6-10 and 11-19, with the family being three pairs
        // and two joiners. The "1" at index 10 gets no span.
        assertEquals("0-2 2-6 6-10 11-19", Arrays.stream(all).map(x -> edit.getText().getSpanStart(x) + "-" + edit.getText().getSpanEnd(x)).collect(java.util.stream.Collectors.joining(" ")));
        var adder = new Holder(25, false);
        var skip = new TypefaceEmojiRasterizer();
        skip.mCache = 6;
        // With this rasterizer the adder still returns true but produces no result; a fresh
        // rasterizer below gets a span at index 1 in a new spannable.
        assertTrue(adder.handleEmoji("xy", 0, 1, skip));
        assertNull(adder.getResult());
        assertTrue(adder.handleEmoji("xy", 1, 2, new TypefaceEmojiRasterizer()));
        var out = (UnprecomputeTextOnModificationSpannable) adder.getResult();
        assertEquals(1, out.getSpanStart(out.getSpans(0, 2, TypefaceEmojiSpan.class)[0]));
    }

    @Test
    public void fontResultsAndEmojiFontLoad() {
        var h = new Holder(new graphics.FontCallback() {
            public void onFontRetrieved(Typeface t) { got.add(t); }
            public void onFontRetrievalFailed(int reason) { got.add(reason); }
        }, new Handler(a.getMainLooper()), 21);
        h.dispatchEvent(new fontload.FontResult(Typeface.MONOSPACE, 0));
        h.dispatchEvent(new fontload.FontResult(null, -3));
        // Results are posted to the handler, so nothing arrives until the main looper runs.
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        // the host has no system emoji font provider
        new Holder(a, Runnable::run).load(new emoji.LoadCallback() {
            public void onLoaded(Typeface font) { got.add(font); }
            public void onFailed(Throwable error) { got.add(error.getMessage()); }
        });
        // The typeface on success and the reason -3 on failure arrive in posting order, followed
        // by the failure message of the emoji font load.
        assertEquals(List.of(Typeface.MONOSPACE, -3, "No system emoji font provider"), got);
    }

    @Test
    public void valuesLyricsBoundsGradientsAndServletConfig() {
        var value = new com.airbnb.lottie.G_2();
        var h = new Holder(value);
        // Returns the held value after writing all seven arguments into the frame info in its
        // first slot.
        assertSame(value, h.evaluateWith(1, 9, "a", "b", .25f, .5f, .75f));
        var f = (anim.FrameInfo) h.first;
        assertEquals(List.of(1f, 9f, "a", "b", .25f, .5f, .75f), List.of(f.startFrame, f.endFrame,
                f.startValue, f.endValue, f.linearProgress, f.interpolatedProgress, f.overallProgress));
        // This role gives null for the same kind of call.
        assertNull(new Holder(23).evaluateWith(0, 2, 1, 2, 1, 1, 1));
        var view = new LrcView();
        view.e = new LrcView.Lyrics();
        view.e.lines = List.of();
        var lrc = new Holder(view, null, 9);
        // An empty line list and a missing view both mean no lyrics; two lines mean lyrics.
        assertFalse(lrc.hasLyrics() || new Holder(null, null, 9).hasLyrics());
        view.e.lines = List.of("one", "two");
        assertTrue(lrc.hasLyrics());
        assertEquals("Bounds{lower=Insets{left=0, top=1, right=2, bottom=3} upper=Insets{left=4, top=5, right=6, bottom=7}}",
                new Holder(new graphics.EdgeInsets(0, 1, 2, 3), new graphics.EdgeInsets(4, 5, 6, 7), 10).toString());
        // Three values give evenly spaced positions 0, 0.5 and 1.
        assertArrayEquals(new float[]{0, .5f, 1}, (float[]) new Holder(1, 2, 3).second, 0);
        var list = new Holder(new ArrayList<>(List.of(5, 6)), new ArrayList<>(List.of(.1f, .9f, 1f)));
        // Two colours with three positions keep only the first two positions, .1 and .9.
        assertArrayEquals(new float[]{.1f, .9f}, (float[]) list.second, 0);
        var entry = new server.ServletEntry();
        entry.servletName = "proxy";
        servlet.Config conf = new Holder(entry);
        // Without a parameter map, lookup gives null and the name enumeration is empty. A map set
        // later on the entry is seen, because the config reads the entry on each call.
        assertTrue(conf.getInitParameter("a") == null && !conf.getInitParameterNames().hasMoreElements());
        entry.initParams = new HashMap<>(Map.of("a", "1"));
        assertEquals(List.of("proxy", "1", "a"), List.of(conf.getServletName(), conf.getInitParameter("a"), conf.getInitParameterNames().nextElement()));
    }
}
