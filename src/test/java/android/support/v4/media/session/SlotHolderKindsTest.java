/*
 * Exercises several SlotHolder constructors and the Switch function objects against a small HTML
 * tree and generated images. The tree fields are rebuilt for each test, so the attribute
 * walkerWritesTree adds to div stays in that test. Image tests draw a picture with ImageIO, splice
 * marker segments into its bytes and check what the probing methods report before a full decode.
 */
package android.support.v4.media.session;

import static com.bumptech.glide.load.ImageHeaderParser$ImageType.*;
import static java.awt.image.BufferedImage.*;
import static org.junit.Assert.*;

import android.graphics.BitmapFactory;

import app.fn.SwitchBinaryOperator;
import app.fn.SwitchConsumer;
import app.fn.SwitchFunction;
import arraypool.BytePool;
import check.MarkedInputStream;
import imageheader.HeaderParser;
import node.*;
import pools.ObjectPool;
import reset.TaskCallback;
import select.ElementList;
import stats.Counter;
import strings.BuilderHolder;
import text.Builders;
import text.Output;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;

import javax.imageio.ImageIO;

/** SlotHolder roles: counts and factory pool, node walker and node kinds, image source. */
@RunWith(RobolectricTestRunner.class)
public class SlotHolderKindsTest {
    private final HtmlElement p = new HtmlElement("p", new HtmlText("  own \n text "), new HtmlElement("b", new HtmlText("bold")));
    /**
     * div holds special characters, a br, p and a raw leaf, so one tree covers escaping,
     * whitespace and nesting rules.
     */
    private final HtmlElement div = new HtmlElement("DIV", new HtmlText("x < y & \"z\"\u00a0"), new HtmlElement("br"), p, new HtmlLeaf("<raw>"));

    @Test
    public void recordCountKeeps256Keys() {
        SlotHolder counts = new SlotHolder(28);
        counts.recordCount("a", true);
        counts.recordCount("a", false);
        // With "a" this makes 301 distinct keys; only 256 are kept, and tertiary is expected to
        // read 45, the 301 less the 256.
        for (int i = 0; i < 300; i++) counts.recordCount("k" + i, i == 0);
        Map<String, Counter> keys = (Map<String, Counter>) counts.secondary;
        // "a" was recorded twice, once positive, giving total 2 and positive 1.
        assertEquals(List.of(2, 1), List.of(keys.get("a").total.get(), keys.get("a").positive.get()));
        assertEquals(256, keys.size());
        assertEquals("45", counts.tertiary.toString());
        // k1 is among the kept keys, so a second record raises its total to 2.
        counts.recordCount("k1", true);
        assertEquals(2, keys.get("k1").total.get());
    }

    @Test
    public void factoryPool() {
        // The pool holds one instance: other is refused while list sits in it, and releasing list
        // twice throws.
        SlotHolder lists = new SlotHolder(new ObjectPool(1), ArrayList::new, new TaskCallback(0));
        List<String> list = (List<String>) lists.acquire(), other = (List<String>) lists.acquire();
        list.add("x");
        assertTrue(lists.releaseInstance(list));
        // Under TaskCallback(0) a released list comes back emptied; under TaskCallback(1) below
        // its contents are kept.
        assertTrue(list.isEmpty());
        assertFalse(lists.releaseInstance(other));
        assertThrows(IllegalStateException.class, () -> lists.releaseInstance(list));
        assertSame(list, lists.acquire());
        SlotHolder kept = new SlotHolder(new ObjectPool(1), ArrayList::new, new TaskCallback(1));
        list.add("y");
        kept.releaseInstance(list);
        assertEquals(List.of("y"), kept.acquire());
    }

    @Test
    public void walkerWritesTree() {
        div.attributes.put("title", "a&b \"q\" <c>");
        // Attribute values escape & and " but not <; text escapes <, & and the no-break space but
        // not quotes; br gets no closing tag, the raw leaf is written as is and DIV is
        // lower-cased.
        assertEquals("<div title=\"a&amp;b &quot;q&quot; <c>\">x &lt; y &amp; \"z\"&nbsp;<br><p>  own \n text <b>bold</b></p><raw></div>",
                new SwitchFunction(21).apply(div));
        HtmlSettings settings = new HtmlSettings();
        settings.indentAmount = 4;
        settings.maxPaddingWidth = 10;
        Output out = new Output();
        SlotHolder walker = new SlotHolder(2, null, out, settings);
        walker.writeIndent(2);
        walker.writeIndent(3);
        settings.maxPaddingWidth = -1;
        walker.writeIndent(6);
        // With indent 4, depth 2 gives 8 spaces, depth 3 gives 12 capped at maxPaddingWidth 10,
        // and with -1 depth 6 gives the full 24; each indent starts with a newline.
        assertEquals("\n" + " ".repeat(8) + "\n" + " ".repeat(10) + "\n" + " ".repeat(24), out.toString());
        settings.maxPaddingWidth = -2;
        assertThrows(IllegalArgumentException.class, () -> walker.writeIndent(1));
    }

    @Test
    public void nodeKinds() {
        SwitchFunction text = new SwitchFunction(16);
        // Text nodes have whitespace runs collapsed to one space, br yields a newline and an
        // element yields an empty string.
        assertEquals(List.of("x < y & \"z\"\u00a0", "\n", "", " own text "),
                List.of(text.apply(div.children.get(0)), text.apply(div.children.get(1)), text.apply(p), text.apply(p.children.get(0))));
        // 19 gives p's own text trimmed, without b; 20 adds descendant text, joined by a space.
        assertEquals("own text", new SwitchFunction(19).apply(p));
        assertEquals("own text bold", new SwitchFunction(20).apply(p));
        assertThrows(UnsupportedOperationException.class, () -> ((List<?>) new SwitchFunction(17).apply(div.children)).remove(0));
        ElementList picked = new ElementList();
        new SwitchConsumer(picked, 11).accept(p);
        assertEquals(List.of(p), picked);
        BuilderHolder a = new BuilderHolder(), b = new BuilderHolder();
        a.builder = Builders.borrow().append("ab");
        b.builder = Builders.borrow().append("cd");
        // Merging returns a with b's text appended and leaves b.builder null.
        assertSame(a, new SwitchBinaryOperator(1).apply(a, b));
        assertNull(b.builder);
        assertEquals("abcd", new SwitchFunction(15).apply(a));
        b.builder = Builders.borrow();
        assertThrows(IllegalArgumentException.class, () -> new SwitchBinaryOperator(1).apply(a, b));
    }

    private static String image(String format, int type) throws Exception {
        BufferedImage image = new BufferedImage(300, 200, type);
        // 300 x 200 = 60000 pixels; index i lands at (i % 300, i / 300) with color i * 7919, so
        // pixel (20, 0) holds 20 * 7919.
        for (int i = 0; i < 60000; i++) image.setRGB(i % 300, i / 300, i * 7919);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        // ISO-8859-1 maps each byte 0 to 255 to one char, so the bytes survive splicing by
        // substring.
        return out.toString("ISO-8859-1");
    }

    private static SlotHolder source(String bytes) throws Exception {
        return new SlotHolder(new MarkedInputStream(new ByteArrayInputStream(bytes.getBytes("ISO-8859-1"))), new ArrayList<>(List.of(new HeaderParser())), new BytePool());
    }

    @Test
    public void probesThenDecodes() throws Exception {
        String jpg = image("jpg", TYPE_INT_RGB);
        // APP1 EXIF after the start marker, big-endian TIFF, one IFD entry: orientation (0x0112), short, 6
        SlotHolder jpeg = source(jpg.substring(0, 2) + "\u00ff\u00e1\0\40Exif\0\0MM\0*\0\0\0\b\0\1\1\22\0\3\0\0\0\1\0\6\0\0\0\0\0\0" + jpg.substring(2));
        assertEquals(JPEG, jpeg.getImageType());
        assertEquals(6, jpeg.getImageOrientation());
        assertFalse(jpeg.hasJpegMpf());
        // After the probes a full decode still reads the whole 300-pixel-wide image.
        assertEquals(300, jpeg.decodeBitmap(new BitmapFactory.Options()).getWidth());
        SlotHolder mpf = source(jpg.substring(0, 2) + "\u00ff\u00e2\0\12MPF\0II*\0" + jpg.substring(2));
        assertTrue(mpf.hasJpegMpf());
        assertEquals(-1, mpf.getImageOrientation());
    }

    @Test
    public void typesAreToldApart() throws Exception {
        assertEquals(PNG_A, source(image("png", TYPE_INT_ARGB)).getImageType());
        assertEquals(GIF, source(image("gif", TYPE_INT_RGB)).getImageType());
        assertEquals(WEBP, source("RIFF\0\0\0\0WEBPVP8 \0\0\0\0\0\0\0\0\0").getImageType());
        assertEquals(WEBP_A, source("RIFF\0\0\0\0WEBPVP8X\0\0\0\0\20\0\0\0\0").getImageType());
        assertEquals(UNKNOWN, source("not an image").getImageType());
        // A null stream fails at construction.
        assertThrows(NullPointerException.class, () -> new SlotHolder(new MarkedInputStream(null), null, new BytePool()));
        SlotHolder png = source(image("png", TYPE_INT_RGB));
        assertEquals(PNG, png.getImageType());
        // PNG is lossless and TYPE_INT_RGB has no alpha, so the pixel comes back opaque with its
        // exact color.
        assertEquals(0xff000000 | 20 * 7919, png.decodeBitmap(new BitmapFactory.Options()).getPixel(20, 0));
        // a full decode stops the 64 KiB buffer growing: what it read past the mark drops the mark
        assertThrows(IllegalStateException.class, png::getImageType);
    }
}
