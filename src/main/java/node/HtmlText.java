package node;

public class HtmlText {
}
