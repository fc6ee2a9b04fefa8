package anim;

/** Damped spring (unit mass) pulling a value towards finalPosition. */
public class Spring {
    public double finalPosition;
    public double stiffness;
    public double dampingRatio;
    // A change below one pixel is invisible; the velocity threshold is that change per 16 ms frame.
    public double valueThreshold = 0.75;
    /**
     * 0.75 * 62.5 = 46.875 units per second, where 62.5 is 1000 / 16.
     */
    public double velocityThreshold = 0.75 * 62.5;

    public Spring(double finalPosition, double stiffness, double dampingRatio) {
        this.finalPosition = finalPosition;
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }

    /** Closed-form state of the spring deltaMs after starting at value with velocity (units per second). */
    public AnimationState update(double value, double velocity, long deltaMs) {
        double t = deltaMs / 1000.0;
        // With unit mass, the natural frequency is the square root of stiffness. For example,
        // stiffness 1500 gives w ≈ 38.7.
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x0 = value - finalPosition;
        double x;
        double v;
        // Over-damped: two real decay rates and no oscillation.
        if (z > 1) {
            double root = Math.sqrt(z * z - 1);
            double r1 = -w * (z - root);
            double r2 = -w * (z + root);
            double a = (velocity - r2 * x0) / (r1 - r2);
            double b = x0 - a;
            x = a * Math.exp(r1 * t) + b * Math.exp(r2 * t);
            v = a * r1 * Math.exp(r1 * t) + b * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            double b = velocity + w * x0;
            double decay = Math.exp(-w * t);
            x = (x0 + b * t) * decay;
            v = (b - w * (x0 + b * t)) * decay;
        } else {
            // Under-damped: oscillates at wd inside a decaying envelope. With z of 0 the decay is
            // 1, so it never settles.
            double wd = w * Math.sqrt(1 - z * z);
            double s = (velocity + z * w * x0) / wd;
            double decay = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = decay * (x0 * cos + s * sin);
            v = decay * (-z * w * (x0 * cos + s * sin) + wd * (s * cos - x0 * sin));
        }
        AnimationState state = new AnimationState();
        // The math works in offsets from finalPosition; this shifts the result back.
        state.value = (float) (x + finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
