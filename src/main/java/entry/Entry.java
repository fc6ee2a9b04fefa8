package entry;

/** An item as listed by a source: its name, its URL, and whether it is an ad. */
public class Entry {
    public final String name;
    public final String url;
    public final boolean ad;

    /**
     * All fields are final, so an entry cannot change once made.
     */
    public Entry(String name, String url, boolean ad) {
        this.name = name;
        this.url = url;
        this.ad = ad;
    }
}
