package node;

import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

/** How a tree is written: indent per level, the cap on indent width (-1: none), escaping, charset. */
public class HtmlSettings {
    public int indentAmount = 1;
    /**
     * Padding is capped at 30 by default; -1 removes the cap.
     */
    public int maxPaddingWidth = 30;
    public Escaper.Mode escapeMode = Escaper.Mode.base;
    /**
     * Each settings object gets its own encoder; a CharsetEncoder is not thread-safe.
     */
    public CharsetEncoder charsetEncoder = StandardCharsets.UTF_8.newEncoder();
}
