package app.reader;

public class LockupVideoReader {
}
