package node;

import android.support.v4.media.session.SlotHolder;

import text.Output;

/** A node of an HTML tree: an element, a text or a raw data leaf. */
public abstract class HtmlNode {

    public abstract String nodeName();

    public boolean nameIs(String name) {
        return nodeName().equals(name);
    }

    /** The node's outer HTML, written by the node walker with default settings. */
    public String render() {
        Output out = new Output();
        // Writes with new default HtmlSettings, starting the walk at depth 0.
        new SlotHolder(2, this, out, new HtmlSettings()).walk(this, 0);
        return out.toString();
    }
}
