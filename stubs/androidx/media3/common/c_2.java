// Stand-in for the library class androidx.media3.common.c_2 (an effect's default duration).
package androidx.media3.common;

import androidx.media3.effect.MatrixTransformation;

public abstract class c_2 {
    // A matrix transformation changes frames, not timing, so the duration stays as it is.
    public static long a(MatrixTransformation transformation, long durationUs) {
        return durationUs;
    }
}
