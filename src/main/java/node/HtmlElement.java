package node;

public class HtmlElement {
}
