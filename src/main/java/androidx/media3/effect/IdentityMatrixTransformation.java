package androidx.media3.effect;

import android.content.Context;
import android.graphics.Matrix;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.c_2;
import androidx.media3.common.util.Size;

/**
 * MatrixTransformation whose methods each forward to a static helper, passing this.
 */
public final class IdentityMatrixTransformation implements MatrixTransformation {
    @Override
    public final Size configure(int inputWidth, int inputHeight) {
        return S.a(this, inputWidth, inputHeight);
    }

    @Override
    public final long getDurationAfterEffectApplied(long durationUs) {
        return c_2.a(this, durationUs);
    }

    @Override
    public final float[] getGlMatrixArray(long presentationTimeUs) {
        return Y_2.a(this, presentationTimeUs);
    }

    @Override
    public final int getGlTextureMinFilter() {
        return S.b(this);
    }

    /**
     * The matrix depends only on the presentation time and is taken from
     * DefaultShaderProgram.identityMatrix.
     */
    @Override
    public final Matrix getMatrix(long presentationTimeUs) {
        return DefaultShaderProgram.identityMatrix(presentationTimeUs);
    }

    @Override
    public final boolean isNoOp(int inputWidth, int inputHeight) {
        return Q_2.a(this, inputWidth, inputHeight);
    }

    /**
     * Two toGlShaderProgram variants exist, one returning BaseGlShaderProgram and the other
     * GlShaderProgram.
     */
    @Override
    public final BaseGlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
        return S.c(this, context, useHdr);
    }

    @Override
    public final GlShaderProgram toGlShaderProgram_2(Context context, boolean useHdr) throws VideoFrameProcessingException {
        return S.d(this, context, useHdr);
    }
}
