package app.event;

/** Posted on the event bus when the wallpaper changed; type tells which refresh it asks for. */
public class WallpaperChangedEvent {
    /**
     * Fixed at construction, so each posted event carries exactly one request.
     */
    public final int type;

    public WallpaperChangedEvent(int type) {
        this.type = type;
    }
}
