// Stand-in for the library class androidx.media3.effect.DefaultShaderProgram: holds its matrix transformation, draws nothing.
package androidx.media3.effect;

import android.graphics.Matrix;

public final class DefaultShaderProgram extends BaseGlShaderProgram {
    public final MatrixTransformation transformation;
    public final boolean useHdr;

    public DefaultShaderProgram(MatrixTransformation transformation, boolean useHdr) {
        this.transformation = transformation;
        this.useHdr = useHdr;
    }

    // The identity transformation's matrix, the same at every time.
    public static Matrix identityMatrix(long presentationTimeUs) {
        return new Matrix();
    }
}
