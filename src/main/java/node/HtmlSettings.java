package node;

public class HtmlSettings {
}
