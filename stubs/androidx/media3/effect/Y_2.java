// Stand-in for the library class androidx.media3.effect.Y_2 (MatrixTransformation.getGlMatrixArray).
package androidx.media3.effect;

public abstract class Y_2 {
    // The 3x3 android.graphics.Matrix as a column-major 4x4 GL matrix that leaves z alone.
    public static float[] a(MatrixTransformation transformation, long presentationTimeUs) {
        float[] m = new float[9];
        transformation.getMatrix(presentationTimeUs).getValues(m);
        return new float[] {
                m[0], m[3], 0, m[6],
                m[1], m[4], 0, m[7],
                0, 0, 1, 0,
                m[2], m[5], 0, m[8]};
    }
}
