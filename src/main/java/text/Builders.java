package text;

import app.core.Holder;

import java.util.function.Supplier;

/** StringBuilder helpers: a per-thread pool of builders and a plain concat. */
public final class Builders {
    /**
     * Cast because Holder takes a raw Supplier.
     */
    public static final Holder pool = new Holder((Supplier) StringBuilder::new);

    public static StringBuilder borrow() {
        return (StringBuilder) pool.obtain();
    }

    /** Returns the builder's text; the builder is cleared and pooled unless it grew past 8192 chars. */
    public static String release(StringBuilder sb) {
        // Text is read before the builder is cleared.
        String text = sb.toString();
        // Length decides, not capacity: 8192 chars is pooled, 8193 is dropped.
        if (sb.length() <= 8192) {
            sb.setLength(0);
            pool.recycle(sb);
        }
        return text;
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
