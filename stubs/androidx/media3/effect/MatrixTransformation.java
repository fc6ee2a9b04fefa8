// Stand-in for the library interface androidx.media3.effect.MatrixTransformation: only what this app calls.
package androidx.media3.effect;

import android.content.Context;
import android.graphics.Matrix;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;

public interface MatrixTransformation {
    Size configure(int inputWidth, int inputHeight);

    long getDurationAfterEffectApplied(long durationUs);

    float[] getGlMatrixArray(long presentationTimeUs);

    int getGlTextureMinFilter();

    Matrix getMatrix(long presentationTimeUs);

    boolean isNoOp(int inputWidth, int inputHeight);

    BaseGlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException;

    GlShaderProgram toGlShaderProgram_2(Context context, boolean useHdr) throws VideoFrameProcessingException;
}
