package app.reader;

public class LockupPlaylistReader {
}
