// Stand-in for the library class androidx.media3.effect.GlShaderProgram: only what this app calls.
package androidx.media3.effect;

public interface GlShaderProgram {
}
