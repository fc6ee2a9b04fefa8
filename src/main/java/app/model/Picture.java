package app.model;

/** An image at one URL; height or width -1 when unknown, level is its size rank. */
public class Picture {
    public final String url;
    public final int height;
    public final int width;
    public final int level;

    /**
     * Values are stored as given; nothing checks that the size matches the level.
     */
    public Picture(String url, int height, int width, int level) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.level = level;
    }
}
