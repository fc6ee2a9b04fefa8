package http;

/** A header name or value as the parser hands it on. */
public class HttpValue {
    public final String text;

    public HttpValue(String text) {
        this.text = text;
    }
}
