// Stand-in for the library class androidx.media3.effect.QueuingGlShaderProgram: only what this app calls.
package androidx.media3.effect;

public final class QueuingGlShaderProgram extends BaseGlShaderProgram {
    public static void reportError(QueuingGlShaderProgram program, Exception e) {
        program.onError(e);
    }
}
