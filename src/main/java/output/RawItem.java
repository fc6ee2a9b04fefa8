package output;

import entry.Entry;

/** An unparsed item handed to an ItemParser. */
public class RawItem extends Entry {
    /**
     * Passes name, url and ad flag unchanged to Entry.
     */
    public RawItem(String name, String url, boolean ad) {
        super(name, url, ad);
    }
}
