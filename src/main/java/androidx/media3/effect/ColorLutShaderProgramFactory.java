/*
 * Builds a ColorLutShaderProgram for the given ColorLut, context and HDR flag, and returns it
 * typed as a GlShaderProgram.
 */
package androidx.media3.effect;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

public abstract class ColorLutShaderProgramFactory {
    public static GlShaderProgram create(ColorLut colorLut, Context context, boolean useHdr) throws VideoFrameProcessingException {
        return new ColorLutShaderProgram(context, colorLut, useHdr);
    }
}
