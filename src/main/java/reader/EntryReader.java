package reader;

import java.util.ArrayList;

import entry.Entry;
import error.ReadException;
import error.SkipException;
import output.ParsedItem;

/** Reads entries into items; the caller keeps each result in results and each failure in errors. */
public class EntryReader {
    public final ArrayList<ParsedItem> results = new ArrayList<>();
    public final ArrayList<ReadException> errors = new ArrayList<>();

    /** An ad is skipped; an entry without a URL cannot be read. */
    public ParsedItem read(Entry entry) throws ReadException {
        // Checked before the URL, so an ad without a URL ends as a skip.
        if (entry.ad) {
            throw new SkipException("Ad: " + entry.name);
        }
        // A null URL and an empty one are both rejected.
        if (entry.url == null || entry.url.isEmpty()) {
            throw new ReadException("No url for " + entry.name);
        }
        return new ParsedItem(entry.name, entry.url);
    }

    public void addError(ReadException error) {
        errors.add(error);
    }
}
