/*
 * Computes a 1D convolution function's domain width as end minus start; for example, start -2 and
 * end 3 give 5.
 */
package androidx.media3.effect;

public abstract class ConvolutionFunctionDomain {
    public static float width(ConvolutionFunction1D convolutionFunction1D) {
        return convolutionFunction1D.domainEnd() - convolutionFunction1D.domainStart();
    }
}
