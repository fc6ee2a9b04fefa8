/*
 * Converts Bopomofo to Pinyin by longest match. Syllables are joined without separators, and tone
 * marks, spaces and Latin letters are left as they are. Null and empty input both give the empty
 * string.
 */
package app.phonetic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bopomofo to Pinyin. */
@RunWith(RobolectricTestRunner.class)
public class BopomofoToPinyinTest {

    @Test
    public void convertsSyllablesAndPassesTheRestThrough() {
        assertEquals("biao", BopomofoToPinyin.convert("ㄅㄧㄠ"));
        assertEquals("baˇ x", BopomofoToPinyin.convert("ㄅㄚˇ x"));
        assertEquals("bamapiao", BopomofoToPinyin.convert("ㄅㄚㄇㄚㄆㄧㄠ"));
        assertEquals("", BopomofoToPinyin.convert(null));
        assertEquals("", BopomofoToPinyin.convert(""));
    }

    @Test
    public void longestMatchFallsBackToShorterKeys() {
        // No 3-char key: the 2-char "ㄅㄧ" is taken, then "ㄤ" alone.
        assertEquals("bia", BopomofoToPinyin.convert("ㄅㄧㄤ"));
    }
}
