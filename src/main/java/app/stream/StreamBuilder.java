package app.stream;

public class StreamBuilder {
}
