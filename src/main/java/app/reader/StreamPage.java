package app.reader;

public class StreamPage {
}
