package app.reader;

import app.format.FormatSpec;

/** A stream found on a page: its format and either a URL or the manifest text itself. */
public class StreamSource {
    public final FormatSpec spec;
    public final String content;
    /**
     * When false, content holds the manifest text itself rather than an address.
     */
    public final boolean isUrl;

    public StreamSource(FormatSpec spec, String content, boolean isUrl) {
        this.spec = spec;
        this.content = content;
        this.isUrl = isUrl;
    }
}
