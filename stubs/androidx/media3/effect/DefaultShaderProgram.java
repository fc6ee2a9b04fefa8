// Stand-in for the library class androidx.media3.effect.DefaultShaderProgram: only what this app calls.
package androidx.media3.effect;

public class DefaultShaderProgram {
}
