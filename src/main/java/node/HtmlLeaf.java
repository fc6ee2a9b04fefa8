package node;

import text.Output;

/** A leaf whose value is written as it is, unescaped (script or style data). */
public class HtmlLeaf extends HtmlNode {
    public String value;

    public HtmlLeaf(String value) {
        this.value = value;
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    public void writeHead(Output out, HtmlSettings settings) {
        // The value is written unescaped; any markup in it passes straight into the output.
        out.appendText(value);
    }
}
