package http;

/** A header name or value as the parser hands it on. */
public class HttpValue {
}
