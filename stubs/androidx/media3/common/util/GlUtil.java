// Stand-in for the library class androidx.media3.common.util.GlUtil: its GL error type.
package androidx.media3.common.util;

public final class GlUtil {
    public static final class GlException extends Exception {
        public GlException(String message) {
            super(message);
        }
    }
}
