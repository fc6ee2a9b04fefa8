package http;

/** One header field, as the request listener hears it. */
public class FieldEntry {
}
