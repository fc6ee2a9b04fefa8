package text;

public class StringUtil {
    /** Drops fromEnd chars at the end and fromStart chars at the start of text. */
    public static String cut(int fromEnd, int fromStart, String text) {
        // For example, cut(1, 2, "abcdef") is "cde"; counts past the length throw.
        return text.substring(fromStart, text.length() - fromEnd);
    }
}
