package app.reader;

/** The page the streams come from; its stream type (4 and 6 are live kinds) picks the delivery. */
public class StreamPage {
    public final int streamType;

    /**
     * Stored as given; nothing here checks that it is a known kind.
     */
    public StreamPage(int streamType) {
        this.streamType = streamType;
    }
}
