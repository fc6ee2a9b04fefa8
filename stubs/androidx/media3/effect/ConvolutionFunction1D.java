// Stand-in for the library interface androidx.media3.effect.ConvolutionFunction1D: its domain.
package androidx.media3.effect;

public interface ConvolutionFunction1D {
    float domainStart();

    float domainEnd();
}
