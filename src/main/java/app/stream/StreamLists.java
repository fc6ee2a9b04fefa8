package app.stream;

import java.util.List;

public class StreamLists {
    /** Whether the list holds a stream of the same format, delivery, bitrate and track. */
    public static boolean containsSimilar(MediaStream stream, List<MediaStream> streams) {
        for (MediaStream other : streams) {
            // URL, id, name and locale are ignored, so streams differing only there count as
            // similar; two null track ids match.
            if (other.format == stream.format && other.deliveryMethod == stream.deliveryMethod && other.bitrate == stream.bitrate && java.util.Objects.equals(other.trackId, stream.trackId)) return true;
        }
        return false;
    }
}
