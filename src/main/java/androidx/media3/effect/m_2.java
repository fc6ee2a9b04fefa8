package androidx.media3.effect;

public abstract class m_2 {
    /**
     * Width of the function's domain, for example start -2 and end 3 give 5.
     */
    public static float a(ConvolutionFunction1D convolutionFunction1D) {
        return convolutionFunction1D.domainEnd() - convolutionFunction1D.domainStart();
    }
}
