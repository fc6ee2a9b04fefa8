package convert;

public class Converter {
    /** A duration text such as "3:25" or "1:02:03" in seconds; -1 for anything else (e.g. "LIVE"). */
    public static long fromString(String text) {
        // Trimmed first, so " 3:25 " passes; more than three parts, or any sign or dot, gives -1.
        if (text == null || !text.trim().matches("\\d+(:\\d+){0,2}")) return -1;
        long seconds = 0;
        // Base 60 from the left: "1:02:03" gives (1*60+2)*60+3 = 3723, and "3:25" gives 205. A
        // digit group too long for a long throws NumberFormatException.
        for (String part : text.trim().split(":")) seconds = seconds * 60 + Long.parseLong(part);
        return seconds;
    }
}
