package http;

public class FieldEntry {
}
