package visitor;

import node.HtmlElement;
import node.HtmlNode;

/** Visits a tree depth first: head on the way down, tail on the way back up. */
public interface NodeWalker {
    void head(HtmlNode node, int depth);

    void tail(HtmlNode node, int depth);

    /**
     * Only HtmlElement nodes have their children visited; any other node is a leaf. Children get
     * depth + 1.
     */
    default void walk(HtmlNode node, int depth) {
        head(node, depth);
        if (node instanceof HtmlElement) {
            for (HtmlNode child : ((HtmlElement) node).children) {
                walk(child, depth + 1);
            }
        }
        tail(node, depth);
    }
}
