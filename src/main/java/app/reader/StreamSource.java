package app.reader;

public class StreamSource {
}
