package com.fongmi.android.tv.bean;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One playable item of a flag. */
public class Episode {
    private String name;
    private String url;
    private boolean activated;

    public Episode(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /** An episode for a file: its name with the size in MB, played from url. */
    public static Episode create(String fileName, long size, String url) {
        // Locale.US keeps the decimal point a dot; e.g. 1572864 bytes shows as "[1.5 MB]".
        return new Episode(String.format(Locale.US, "%s [%.1f MB]", fileName, size / 1048576.0), url);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /** A pattern whose first group is an episode number, applied to a name. */
    public static class Rule {
        private final Matcher matcher;

        public Rule(String regex, String name) {
            // The matcher is bound to this one name; each find() resumes after the previous match.
            this.matcher = Pattern.compile(regex).matcher(name);
        }

        public boolean find() {
            return matcher.find();
        }

        /** The number found by the last successful find(). */
        public int episode() {
            // Throws IllegalStateException unless a find() has matched, and NumberFormatException
            // if the group is not an int.
            return Integer.parseInt(matcher.group(1));
        }
    }
}
