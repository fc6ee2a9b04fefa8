// Stand-in for the library class androidx.media3.common.GlTextureInfo: a GL texture id and its size.
package androidx.media3.common;

public class GlTextureInfo {
    public final int texId;
    public final int width;
    public final int height;

    public GlTextureInfo(int texId, int width, int height) {
        this.texId = texId;
        this.width = width;
        this.height = height;
    }
}
