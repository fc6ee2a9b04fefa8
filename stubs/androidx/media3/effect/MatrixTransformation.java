// Stand-in for the library class androidx.media3.effect.MatrixTransformation: only what this app calls.
package androidx.media3.effect;

public interface MatrixTransformation {
}
