// Stand-in for the library class androidx.media3.effect.PassthroughShaderProgram: only what this app calls.
package androidx.media3.effect;

public final class PassthroughShaderProgram extends BaseGlShaderProgram {
    public static void reportError(PassthroughShaderProgram program, Exception e) {
        program.onError(e);
    }
}
