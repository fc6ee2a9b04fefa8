package http;

/** One header field: name and value. */
public class FieldEntry {
    public final String name;
    public final String value;

    public FieldEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
