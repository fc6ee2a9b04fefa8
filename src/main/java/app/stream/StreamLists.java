package app.stream;

public class StreamLists {
}
