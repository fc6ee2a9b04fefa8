package html;

public class HtmlText {
}
