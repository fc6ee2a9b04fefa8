// Stand-in for the library class androidx.media3.effect.SingleInputVideoGraph$1: only what this app calls.
package androidx.media3.effect;

public class SingleInputVideoGraph$1 {
}
