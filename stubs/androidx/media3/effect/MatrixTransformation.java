// Stand-in for the library interface androidx.media3.effect.MatrixTransformation: only what this app
// calls, with the library's default methods.
package androidx.media3.effect;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;

public interface MatrixTransformation {
    // A matrix maps into the same frame, so the output size is the input size.
    default Size configure(int inputWidth, int inputHeight) {
        return new Size(inputWidth, inputHeight);
    }

    // A matrix transformation changes frames, not timing, so the duration stays as it is.
    default long getDurationAfterEffectApplied(long durationUs) {
        return durationUs;
    }

    // The 3x3 android.graphics.Matrix as a column-major 4x4 GL matrix that leaves z alone.
    default float[] getGlMatrixArray(long presentationTimeUs) {
        float[] m = new float[9];
        getMatrix(presentationTimeUs).getValues(m);
        return new float[] {
                m[0], m[3], 0, m[6],
                m[1], m[4], 0, m[7],
                0, 0, 1, 0,
                m[2], m[5], 0, m[8]};
    }

    default int getGlTextureMinFilter() {
        return GLES20.GL_LINEAR;
    }

    Matrix getMatrix(long presentationTimeUs);

    // No-op when the size is kept and the matrix (taken at time 0) is the identity.
    default boolean isNoOp(int inputWidth, int inputHeight) {
        Size size = configure(inputWidth, inputHeight);
        return size.width == inputWidth && size.height == inputHeight && getMatrix(0).isIdentity();
    }

    default BaseGlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
        return new DefaultShaderProgram(this, useHdr);
    }

    default GlShaderProgram toGlShaderProgram_2(Context context, boolean useHdr) throws VideoFrameProcessingException {
        return toGlShaderProgram(context, useHdr);
    }
}
