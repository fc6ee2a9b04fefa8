// Stand-in for the library class androidx.media3.effect.ConvolutionFunction1D: only what this app calls.
package androidx.media3.effect;

public class ConvolutionFunction1D {
}
