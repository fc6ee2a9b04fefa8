// Stand-in for the library class androidx.media3.effect.PassthroughShaderProgram: only what this app calls.
package androidx.media3.effect;

public class PassthroughShaderProgram {
}
