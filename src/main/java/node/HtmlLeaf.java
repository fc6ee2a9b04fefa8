package node;

public class HtmlLeaf {
}
