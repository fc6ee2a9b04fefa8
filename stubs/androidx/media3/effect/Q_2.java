// Stand-in for the library class androidx.media3.effect.Q_2 (MatrixTransformation.isNoOp).
package androidx.media3.effect;

import androidx.media3.common.util.Size;

public abstract class Q_2 {
    // No-op when the size is kept and the matrix (taken at time 0) is the identity.
    public static boolean a(MatrixTransformation transformation, int inputWidth, int inputHeight) {
        Size size = transformation.configure(inputWidth, inputHeight);
        return size.width == inputWidth && size.height == inputHeight && transformation.getMatrix(0).isIdentity();
    }
}
