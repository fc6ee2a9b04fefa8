package app.strategy;

/** How an image request uses the disk cache. */
public class CacheStrategy {
    /** The strategy preset for wallpaper requests. */
    public static final CacheStrategy PRESET = new CacheStrategy();
}
