/*
 * Each presentation time's matrix comes from DefaultShaderProgram.identityMatrix. Every other
 * member only forwards to the MatrixTransformation default, so size, duration, filtering, no-op
 * checks and program creation all behave as the interface defines them.
 */
package androidx.media3.effect;

import android.content.Context;
import android.graphics.Matrix;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Size;

/**
 * MatrixTransformation whose methods each take the interface default, but for the identity matrix.
 */
public final class IdentityMatrixTransformation implements MatrixTransformation {
    @Override
    public final Size configure(int inputWidth, int inputHeight) {
        return MatrixTransformation.super.configure(inputWidth, inputHeight);
    }

    @Override
    public final long getDurationAfterEffectApplied(long durationUs) {
        // The duration passes unchanged to the interface default, which alone decides the result.
        return MatrixTransformation.super.getDurationAfterEffectApplied(durationUs);
    }

    @Override
    public final float[] getGlMatrixArray(long presentationTimeUs) {
        return MatrixTransformation.super.getGlMatrixArray(presentationTimeUs);
    }

    @Override
    public final int getGlTextureMinFilter() {
        return MatrixTransformation.super.getGlTextureMinFilter();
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
        // The answer rests wholly on the interface default for this input size.
        return MatrixTransformation.super.isNoOp(inputWidth, inputHeight);
    }

    @Override
    public final BaseGlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
        // Of the two creation entry points, this one returns BaseGlShaderProgram and defers to the
        // interface.
        return MatrixTransformation.super.toGlShaderProgram(context, useHdr);
    }

    @Override
    public final GlShaderProgram toGlShaderProgram_2(Context context, boolean useHdr) throws VideoFrameProcessingException {
        // This variant returns the wider GlShaderProgram type and likewise defers to the interface
        // default.
        return MatrixTransformation.super.toGlShaderProgram_2(context, useHdr);
    }
}
