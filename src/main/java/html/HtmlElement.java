package html;

public class HtmlElement {
}
