package text;

/** Runs of spaces by width, 0 to 20. */
public final class Padding {
    /**
     * Index is width: cache[3] holds three spaces.
     */
    public static final String[] cache = new String[21];

    static {
        for (int i = 0; i < cache.length; i++) {
            cache[i] = " ".repeat(i);
        }
    }
}
