/*
 * Checks the remaining BoundPredicate and SwitchFunction kinds on small real values; keep()
 * filters items, in their given order, through a predicate bound to a target.
 */
package app.fn;

import static org.junit.Assert.*;

import android.net.Uri;
import app.core.Element;
import app.core.Member;
import app.source.UriHandler;
import com.fongmi.android.tv.bean.Device;
import com.hierynomus.ntlm.messages.NtlmChallenge;
import com.hierynomus.ntlm.messages.NtlmNegotiateFlag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.net.URL;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

/** The remaining predicate and function kinds. */
@RunWith(RobolectricTestRunner.class)
public class PlumbingKindsTest {

    static List<Object> keep(Object target, int kind, Object... items) {
        return Stream.of(items).filter((Predicate<Object>) new BoundPredicate(target, kind)).collect(Collectors.toList());
    }

    @Test
    public void predicateKinds() throws Exception {
        UriHandler a = new UriHandler("a.com"), b = new UriHandler("b.com");
        // The host img.A.com matches a.com despite the case and the extra label. The file URI has
        // no host, so nothing matches.
        assertEquals(List.of(a), keep(Uri.parse("https://img.A.com/x"), 3, a, b));
        assertEquals(List.of(), keep(Uri.parse("file:/sdcard/a.com"), 3, a, b));
        Member m1 = new Member(), n = new Member();
        // Only Member instances pass.
        assertEquals(List.of(m1, n), keep(Member.class, 4, new Element(), m1, n));
        HashSet<Member> seen = new HashSet<>();
        // The set persists between calls, so m1 passes once and is dropped in the next call.
        assertEquals(List.of(m1, n), keep(seen, 5, m1, m1, n));
        assertEquals(List.of(), keep(seen, 5, m1));
        NtlmNegotiateFlag uni = NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_UNICODE, f56 = NtlmNegotiateFlag.NTLMSSP_NEGOTIATE_56;
        // Only the flags whose bits are set in the challenge pass, in values() order.
        assertEquals(List.of(uni, f56), keep(new NtlmChallenge(uni.value | f56.value), 7, (Object[]) NtlmNegotiateFlag.values()));
        // The host cdn.example.org passes 'cdn' and the empty label, but not 'www'.
        assertEquals(List.of("cdn", ""), keep(new URL("http://cdn.example.org/v"), 8, "cdn", "www", ""));
    }

    @Test
    public void functionKinds() {
        plugin.Extension ext = new plugin.Extension() {};
        assertSame(ext, new SwitchFunction(23).apply(ext));
        Device d = new Device("u1", "TV");
        // Kind 26 returns the second constructor value and kind 27 the first.
        assertEquals(List.of("TV", "u1"), List.of(new SwitchFunction(26).apply(d), new SwitchFunction(27).apply(d)));
        var fresh = new SwitchFunction(14);
        // Kind 14 makes a new object on each call; kind 22 returns a WeakHashMap even for null.
        assertNotSame(fresh.apply("x"), fresh.apply("x"));
        assertTrue(new SwitchFunction(18).apply("k") instanceof HashMap);
        assertTrue(new SwitchFunction(22).apply(null) instanceof WeakHashMap);
        assertTrue(new SwitchFunction(24).apply(String.class) instanceof collection.ArrayBackedMap);
    }
}
