/*
 * Mutable staging for MediaStream fields: set the fields, then call build.
 */
package app.stream;

import app.format.FormatSpec;
import app.model.AudioCodec;

public class StreamBuilder {
    public String id;
    public String content;
    public boolean isUrl;
    public AudioCodec format;
    public int bitrate;
    /**
     * Progressive HTTP unless the caller sets another delivery.
     */
    public int deliveryMethod = 1;
    public String trackId;
    public String trackName;
    public String trackLocale;
    public FormatSpec formatSpec;

    public MediaStream build() {
        return new MediaStream(this);
    }
}
