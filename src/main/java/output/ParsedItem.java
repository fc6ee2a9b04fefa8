/*
 * An immutable name and URL pair that EntryReader returns for a readable entry.
 */
package output;

public class ParsedItem {
    public final String name;
    public final String url;

    public ParsedItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
