package app.model;

/** Container/codec of a media stream. */
public enum AudioCodec {
    /**
     * StreamLists.containsSimilar compares these with ==, which is exact for enum constants.
     */
    M4A, MP3, OPUS
}
