package anim;

/** Value and velocity of a spring after one step. */
public class AnimationState {
    /**
     * value is in the property's units, and velocity is in those units per second.
     */
    public float value;
    public float velocity;
}
