// Stand-in for the library class androidx.media3.effect.S (MatrixTransformation defaults).
package androidx.media3.effect;

import android.content.Context;
import android.opengl.GLES20;

import androidx.media3.common.util.Size;

public abstract class S {
    // A matrix maps into the same frame, so the output size is the input size.
    public static Size a(MatrixTransformation transformation, int inputWidth, int inputHeight) {
        return new Size(inputWidth, inputHeight);
    }

    public static int b(MatrixTransformation transformation) {
        return GLES20.GL_LINEAR;
    }

    public static BaseGlShaderProgram c(MatrixTransformation transformation, Context context, boolean useHdr) {
        return new DefaultShaderProgram(transformation, useHdr);
    }

    public static GlShaderProgram d(MatrixTransformation transformation, Context context, boolean useHdr) {
        return c(transformation, context, useHdr);
    }
}
