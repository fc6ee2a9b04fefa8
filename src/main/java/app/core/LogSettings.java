/*
 * Holds one logging setup (level, on/off flag, output, tag), with a copy constructor. writeLines
 * splits the message on the platform line separator.
 */
package app.core;

public final class LogSettings {

    public LogSettings() {
    }

    public LogSettings(LogSettings logSettings) {
        this.level = logSettings.level;
        this.enabled = logSettings.enabled;
        this.logger = logSettings.logger;
        this.tag = logSettings.tag;
    }

    /**
     * Each line is written separately, with a fixed char and a space in front.
     */
    public void writeLines(int priority, String tag, String message) {
        for (String line : message.split(System.getProperty("line.separator"))) {
            StringBuilder sb = new StringBuilder();
            sb.append((char) 9474);
            sb.append(" ");
            sb.append(line);
            String prefixed = sb.toString();
            this.logger.write(priority, tag, prefixed);
        }
    }

    public int level;
    public boolean enabled;
    public LogOutput logger;
    public String tag;
}
