package entry;

public class Entry {
}
