package app.reader;

public class VideoItemReader {
}
