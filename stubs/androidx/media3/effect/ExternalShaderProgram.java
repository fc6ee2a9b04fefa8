// Stand-in for the library interface androidx.media3.effect.ExternalShaderProgram (samples an external texture).
package androidx.media3.effect;

public interface ExternalShaderProgram extends GlShaderProgram {
}
