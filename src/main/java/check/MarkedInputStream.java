package check;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The source stream of an image, before it is buffered for rewinding. */
public class MarkedInputStream extends FilterInputStream {
    /**
     * Adds no behaviour; every read, skip and close goes straight to in.
     */
    public MarkedInputStream(InputStream in) {
        super(in);
    }
}
