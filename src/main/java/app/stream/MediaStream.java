/*
 * Holds one immutable playable stream whose fields come from a StreamBuilder. Because the
 * constructor is package-private, code in other packages gets instances through
 * StreamBuilder.build().
 */
package app.stream;

import app.format.FormatSpec;
import app.model.AudioCodec;

/** A playable stream, made by StreamBuilder. */
public class MediaStream {
    public final String id;
    public final String content;
    public final boolean isUrl;
    public final AudioCodec format;
    public final int bitrate;
    /** 1 progressive HTTP, 2 DASH, 3 HLS. */
    public final int deliveryMethod;
    public final String trackId;
    public final String trackName;
    public final String trackLocale;
    public final FormatSpec formatSpec;

    /**
     * Values are copied when the stream is built, so later changes to the builder do not reach it;
     * formatSpec refers to the same object as the builder's.
     */
    MediaStream(StreamBuilder b) {
        id = b.id;
        content = b.content;
        isUrl = b.isUrl;
        format = b.format;
        bitrate = b.bitrate;
        deliveryMethod = b.deliveryMethod;
        trackId = b.trackId;
        trackName = b.trackName;
        trackLocale = b.trackLocale;
        formatSpec = b.formatSpec;
    }
}
