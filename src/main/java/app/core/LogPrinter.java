package app.core;

/** Receives each message from the logger (Holder, default kind) and prints it through its settings. */
public class LogPrinter {
    /**
     * Supplies both the base tag and the writer of the lines.
     */
    public final LogSettings settings;

    public LogPrinter(LogSettings settings) {
        this.settings = settings;
    }

    /**
     * A tag equal to the settings tag is not doubled: "TV" stays "TV", not "TV-TV".
     */
    public void log(int priority, String tag, String message) {
        // A one-time tag is joined to the settings tag, e.g. "TV-Player"; no tag keeps the settings tag.
        String full = tag == null || tag.isEmpty() || tag.equals(settings.tag) ? settings.tag : settings.tag + "-" + tag;
        settings.writeLines(priority, full, message);
    }
}
