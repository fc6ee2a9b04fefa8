package app.util;

/** A known image variant: the path (or suffix) appended to a base URL, its size and size rank. */
public class ImageSpec {
    /**
     * The same fields as Picture, with a path in place of a full URL.
     */
    public final String path;
    public final int height;
    public final int width;
    public final int level;

    public ImageSpec(String path, int height, int width, int level) {
        this.path = path;
        this.height = height;
        this.width = width;
        this.level = level;
    }
}
