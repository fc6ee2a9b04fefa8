// Stand-in for the library class j$.util.Objects: only what this app calls.
package j$.util;

public final class Objects {
    public static boolean nonNull(Object o) {
        return o != null;
    }

    public static <T> T requireNonNull(T o) {
        return java.util.Objects.requireNonNull(o);
    }
}
