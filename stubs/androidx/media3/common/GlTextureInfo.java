// Stand-in for the library class androidx.media3.common.GlTextureInfo: a GL texture (only passed along here).
package androidx.media3.common;

public class GlTextureInfo {
}
