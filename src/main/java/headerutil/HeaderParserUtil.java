/*
 * Runs a list of image header parsers over one stream, marking it first and resetting it after
 * each parser so every parser starts from the same byte. The first definite answer wins: getType
 * skips UNKNOWN and getOrientation skips -1.
 */
package headerutil;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import arraypool.BytePool;
import imageheader.HeaderParser;

/** Asks each parser in turn, rewinding the stream after each, and keeps the first known answer. */
public final class HeaderParserUtil {
    /**
     * The limit is 5 * 1024 * 1024 = 5242880 bytes; if a parser reads past it, the stream may
     * refuse to reset to the mark.
     */
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    public static ImageHeaderParser$ImageType getType(List<HeaderParser> parsers, InputStream stream, BytePool pool) throws IOException {
        stream.mark(MARK_LIMIT);
        for (HeaderParser parser : parsers) {
            ImageHeaderParser$ImageType type;
            try {
                type = parser.getType(stream);
            } finally {
                // Reset sits in finally, so a parser that throws still leaves the stream back at
                // the mark before the exception reaches the caller.
                stream.reset();
            }
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /** -1 when no parser knows the orientation. */
    public static int getOrientation(List<HeaderParser> parsers, InputStream stream, BytePool pool) throws IOException {
        stream.mark(MARK_LIMIT);
        for (HeaderParser parser : parsers) {
            int orientation;
            try {
                orientation = parser.getOrientation(stream, pool);
            } finally {
                stream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
