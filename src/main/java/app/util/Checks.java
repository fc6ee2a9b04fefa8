/*
 * Small guards for null and emptiness; the two throwing checks throw different exception types.
 */
package app.util;

import app.json.JsonDict;

public class Checks {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmptyDict(JsonDict dict) {
        return dict == null || dict.isEmpty();
    }

    /**
     * Returns the value so that it can be checked and assigned in one expression.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /**
     * Throws IllegalArgumentException with a fixed message, unlike checkNotNull.
     */
    public static void notNull(Object value) {
        if (value == null) throw new IllegalArgumentException("Object must not be null");
    }
}
