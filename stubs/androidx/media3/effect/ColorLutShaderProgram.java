// Stand-in for the library class androidx.media3.effect.ColorLutShaderProgram: holds its lookup table.
package androidx.media3.effect;

import android.content.Context;

public final class ColorLutShaderProgram extends BaseGlShaderProgram {
    public final ColorLut colorLut;
    public final boolean useHdr;

    public ColorLutShaderProgram(Context context, ColorLut colorLut, boolean useHdr) {
        this.colorLut = colorLut;
        this.useHdr = useHdr;
    }
}
