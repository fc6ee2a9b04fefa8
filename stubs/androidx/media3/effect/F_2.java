// Stand-in for the library class androidx.media3.effect.F_2: only what this app calls.
package androidx.media3.effect;

public class F_2 {
}
