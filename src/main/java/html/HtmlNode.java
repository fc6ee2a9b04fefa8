package html;

public class HtmlNode {
}
