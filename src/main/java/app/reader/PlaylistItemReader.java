package app.reader;

public class PlaylistItemReader {
}
