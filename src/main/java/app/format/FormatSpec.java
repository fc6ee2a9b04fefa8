package app.format;

import app.model.AudioCodec;

/** What a numeric format code stands for; the track fields are set only for one audio track of several. */
public class FormatSpec {
    public final int code;
    public final AudioCodec mediaFormat;
    public final int bitrate;
    /**
     * Left null for single-track formats, so readers must handle null in all three track fields.
     */
    public String trackId;
    public String trackName;
    public String trackLocale;

    public FormatSpec(int code, AudioCodec mediaFormat, int bitrate) {
        this.code = code;
        this.mediaFormat = mediaFormat;
        this.bitrate = bitrate;
    }
}
