// Stand-in for the library class androidx.media3.common.util.GlUtil: only what this app calls.
package androidx.media3.common.util;

public class GlUtil {
}
