package lyrics;

public interface LyricsSource {
    boolean hasLyrics();
}
