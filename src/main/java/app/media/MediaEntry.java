package app.media;

public class MediaEntry {
}
