package node;

public class HtmlText extends HtmlLeaf {

    public HtmlText(String text) {
        super(text);
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    /** The text as it was given. */
    public String text() {
        return value;
    }

    /** The text with each run of whitespace collapsed to one space. */
    public String getText() {
        // Unlike getOwnText, this does not trim: " a  b" becomes " a b".
        return value.replaceAll("\\s+", " ");
    }
}
