package input;

import entry.Entry;

/** An entry taken from a reader's input list. */
public class InputEntry extends Entry {
    /**
     * Passes name, url and ad flag unchanged to Entry.
     */
    public InputEntry(String name, String url, boolean ad) {
        super(name, url, ad);
    }
}
