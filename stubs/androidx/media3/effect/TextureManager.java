// Stand-in for the library class androidx.media3.effect.TextureManager: only what this app calls.
package androidx.media3.effect;

public class TextureManager {
}
