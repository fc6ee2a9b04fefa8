package output;

import error.ReadException;
import reader.EntryReader;

/** An EntryReader over raw items: same results, errors and rules. */
public class ItemParser extends EntryReader {
    /**
     * Delegates to EntryReader.read; a ReadException passes to the caller.
     */
    public ParsedItem parse(RawItem item) throws ReadException {
        return read(item);
    }
}
