package reader;

public class EntryReader {
}
