package app.event;

public class WallpaperChangedEvent {
}
