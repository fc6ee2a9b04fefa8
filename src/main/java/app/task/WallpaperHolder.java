/*
 * Holds one shared wallpaper loader in a volatile static field.
 */
package app.task;

public abstract class WallpaperHolder {
    public static volatile WallpaperLoader loader = new WallpaperLoader();
}
