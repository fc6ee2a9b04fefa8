package app.io;

public class UriUtils {
}
