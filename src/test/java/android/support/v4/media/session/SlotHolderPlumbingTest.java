/*
 * Checks three roles of one holder type. It builds mask shape and opacity animations from mask
 * items. It wraps a request's event listener and puts the first listener back after terminal
 * calls. It also provides static helpers for the native library file, string formatting and styled
 * typeface lookup. Each test builds its own objects, so no state passes between tests.
 */
package android.support.v4.media.session;

import static org.junit.Assert.*;

import android.app.Activity;
import animatable.ShapeValue;
import keyframe.ShapeAnimation;
import mask.MaskItem;
import org.eclipse.jetty.client.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.*;

/** Masks; request listener wrapper, native lib file, format; getTypeface. */
@RunWith(RobolectricTestRunner.class)
public class SlotHolderPlumbingTest {

    @Test
    public void masksGetOneShapeAndOneOpacityAnimationEach() {
        List<String> p2 = List.of("p2"), o1 = List.of("o1");
        var masks = new SlotHolder(List.of(new MaskItem(new ShapeValue(List.of()), new ShapeValue(o1)),
                new MaskItem(new ShapeValue(p2), new ShapeValue(List.of()))));
        // The fields are untyped, hence the raw casts; one animation per mask lands in each list,
        // in mask order.
        List<ShapeAnimation> shapes = (List) masks.tertiary, opacities = (List) masks.primary;
        assertEquals(List.of(2, 2), List.of(shapes.size(), opacities.size()));
        // The first ShapeValue of a mask feeds the shape animation and its keyframe list is handed
        // over as the same object: p2 came from the second mask.
        assertSame(p2, shapes.get(1).keyframes);
        // The second ShapeValue feeds the opacity animation: o1 came from the first mask.
        assertSame(o1, opacities.get(0).keyframes);
    }

    @Test
    public void requestListenerWrapperRestoresOnTerminalCallsAndForwardsTheRest() {
        var calls = new ArrayList<String>();
        // Records the name of every method called on the first listener and returns null for each
        // call, since the ternary yields null either way.
        var original = (HttpEventListener) Proxy.newProxyInstance(HttpEventListener.class.getClassLoader(), new Class[]{HttpEventListener.class},
                (p, m, args) -> calls.add(m.getName()) ? null : null);
        var request = new HttpExchange();
        request.setEventListener(original);
        var client = new c_2();
        // Four rounds, each wrapping the same request anew and ending with a different one of the
        // four terminal calls.
        for (int end = 0; end < 4; end++) {
            var w = new SlotHolder(client, request);
            request.setEventListener(w);
            w.i(null, null);
            w.l();
            assertSame(w, request.getEventListener());
            if (end == 0) w.a(); else if (end == 1) w.c(null); else if (end == 2) w.k(null); else w.f();
            assertSame(original, request.getEventListener());
        }
        // The names show that i and l are forwarded in every round, and a, c and k are forwarded
        // in the first three rounds; the fourth round's f reaches the first listener by no
        // recorded name.
        assertEquals(List.of("i", "l", "a", "i", "l", "c", "i", "l", "k", "i", "l"), calls);
        assertEquals(List.of(4, 1), List.of(request.status, client.f.finished));
    }

    @Test
    public void nativeLibFileFormatAndTypeface() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The file is libpl_droidsonroids_gif.so inside the app's private "lib" directory; the
        // constructor arguments play no part here.
        assertEquals(new File(a.getDir("lib", 0), "libpl_droidsonroids_gif.so"), new SlotHolder(0, null, null, null).getNativeLibFile(a));
        // A String given for %d raises the conversion error rather than being swallowed.
        assertThrows(IllegalFormatException.class, () -> SlotHolder.format("%d", "x"));
        // the app holds no font resource: an unset attribute and a colour reference give no typeface
        var styled = SlotHolder.obtainStyled(a, null, new int[]{android.R.attr.fontFamily, android.R.attr.colorAccent}, 0);
        assertNull(styled.getTypeface(0, 0, null));
        assertNull(styled.getTypeface(1, 0, null));
    }
}
