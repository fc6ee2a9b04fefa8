package app.source;

public class UriHandler {
}
