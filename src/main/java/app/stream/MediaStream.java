package app.stream;

public class MediaStream {
}
