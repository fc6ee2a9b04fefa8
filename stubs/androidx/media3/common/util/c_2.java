// Stand-in for the library class androidx.media3.common.util.c_2 (string concatenation helper).
package androidx.media3.common.util;

public abstract class c_2 {
    public static String k(String first, String second) {
        return first + second;
    }
}
