package app.model;

/** One listed item read from a page: a video, a short (reel) or a playlist. */
public class Item {
    /**
     * Type codes for the type field; ReelItemReader takes its type from its caller instead.
     */
    public static final int VIDEO = 0;
    public static final int PLAYLIST = 2;

    public final int type;
    public final String id;
    public final String name;
    public final String uploader;
    public final String thumbnail;
    /** Seconds, or -1 when unknown. */
    public final long duration;

    public Item(int type, String id, String name, String uploader, String thumbnail, long duration) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.uploader = uploader;
        this.thumbnail = thumbnail;
        this.duration = duration;
    }
}
