/*
 * Represents an HTML element: a tag lowercased on construction, attributes kept in insertion
 * order, and a mutable child list. Text extraction appends the raw text of HtmlText children and
 * then collapses whitespace. getOwnText reads only direct children, while collectText recurses
 * depth first. writeHead and writeTail bracket the children's output, escaping attribute values
 * through Escaper and treating the VOID tags specially.
 */
package node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import text.Output;

public class HtmlElement extends HtmlNode {
    /**
     * Tags in this set never get a closing tag, and in xhtml mode their head self-closes.
     */
    private static final Set<String> VOID = Set.of("br", "hr", "img", "input", "link", "meta");
    public final String tag;
    /**
     * Insertion order is kept, so writeHead emits attributes in the order they were put.
     */
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<HtmlNode> children = new ArrayList<>();

    public HtmlElement(String tag, HtmlNode... children) {
        // Lowercased with the root locale, so "BR" becomes "br" and both nameIs("br") and the VOID
        // lookup match whatever case was given.
        this.tag = tag.toLowerCase(Locale.ROOT);
        Collections.addAll(this.children, children);
    }

    @Override
    public String nodeName() {
        return tag;
    }

    /** Text of the direct text children only, whitespace collapsed and trimmed. */
    public String getOwnText() {
        StringBuilder sb = new StringBuilder();
        for (HtmlNode child : children) {
            if (child instanceof HtmlText) {
                sb.append(((HtmlText) child).text());
            }
        }
        return normalise(sb);
    }

    /** Text of all descendants, a br counting as a space, whitespace collapsed and trimmed. */
    public String collectText() {
        StringBuilder sb = new StringBuilder();
        collect(this, sb);
        return normalise(sb);
    }

    private static void collect(HtmlElement element, StringBuilder sb) {
        for (HtmlNode child : element.children) {
            if (child instanceof HtmlText) {
                sb.append(((HtmlText) child).text());
            } else if (child instanceof HtmlElement) {
                // A br adds a space so neighbouring texts stay apart: "a<br>b" gives "a b", not
                // "ab". Its own children are still walked.
                if (child.nameIs("br")) {
                    sb.append(' ');
                }
                collect((HtmlElement) child, sb);
            }
        }
    }

    private static String normalise(CharSequence text) {
        // Each whitespace run becomes one space before trimming, so " a\n  b " gives "a b".
        return text.toString().replaceAll("\\s+", " ").trim();
    }

    public void writeHead(Output out, HtmlSettings settings) {
        out.appendChar('<').appendText(tag);
        for (Map.Entry<String, String> attr : attributes.entrySet()) {
            out.appendChar(' ').appendText(attr.getKey()).appendText("=\"");
            // With ATTRIBUTE, & and " are escaped but < and > are written as they are.
            Escaper.escape(attr.getValue(), out, settings.escapeMode, settings.charsetEncoder, Escaper.ATTRIBUTE);
            out.appendChar('"');
        }
        // A br is written as "<br />" in xhtml mode and as "<br>" in base mode.
        out.appendText(VOID.contains(tag) && settings.escapeMode == Escaper.Mode.xhtml ? " />" : ">");
    }

    public void writeTail(Output out, HtmlSettings settings) {
        if (!VOID.contains(tag)) {
            out.appendText("</").appendText(tag).appendChar('>');
        }
    }
}
