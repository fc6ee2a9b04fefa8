package app.phonetic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class UrlPatterns {
    /** An http(s) URL within a text. */
    public static final Pattern PATTERN = Pattern.compile("https?://[^\\s\"'<>]+");

    /** The text read with the format; an unreadable text gives the epoch rather than failing the caller. */
    public static Date parse(SimpleDateFormat format, String text) {
        try {
            return format.parse(text);
        } catch (ParseException | RuntimeException e) {
            // Also reached for a null text or format, which throw runtime exceptions.
            return new Date(0);
        }
    }
}
