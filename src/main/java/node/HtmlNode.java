package node;

public class HtmlNode {
}
