package node;

import java.nio.charset.CharsetEncoder;

import text.Output;

public final class Escaper {
    public enum Mode { base, xhtml }

    /**
     * Bit flag within options.
     */
    public static final int ATTRIBUTE = 2;
    /** The characters that may need an entity; any other is written as it is if the charset can encode it. */
    public static final char[] DELIMITERS = {'&', '<', '>', '"', '\u00a0'};

    /** Text escapes &amp;, &lt; and &gt;; an attribute value (ATTRIBUTE option) escapes &amp; and &quot;. */
    public static void escape(String value, Output out, Mode mode, CharsetEncoder encoder, int options) {
        boolean attribute = (options & ATTRIBUTE) != 0;
        for (int i = 0; i < value.length(); ) {
            int cp = value.codePointAt(i);
            // Takes a whole code point, so a surrogate pair is checked and written as one
            // character and i advances by 2.
            String ch = value.substring(i, i + Character.charCount(cp));
            i += ch.length();
            if (cp == '&') {
                out.appendText("&amp;");
            } else if (cp == '<' || cp == '>') {
                // In attribute values < and > are written as they are.
                out.appendText(attribute ? ch : cp == '<' ? "&lt;" : "&gt;");
            } else if (cp == '"') {
                out.appendText(attribute ? "&quot;" : ch);
            } else if (cp == '\u00a0') {
                // XHTML has no predefined &nbsp;, so it gets the numeric form.
                out.appendText(mode == Mode.xhtml ? "&#xa0;" : "&nbsp;");
            } else if (cp < 0x80 || encoder.canEncode(ch)) {
                out.appendText(ch);
            } else {
                out.appendText("&#x").appendText(Integer.toHexString(cp)).appendChar(';');
            }
        }
    }
}
