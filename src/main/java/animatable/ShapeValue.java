package animatable;

import java.util.List;

import keyframe.ShapeAnimation;

/** A keyframed value; its animation runs over the same keyframes. */
public class ShapeValue {
    /**
     * Stored as passed, not copied, so the caller's later changes show up here.
     */
    public final List keyframes;

    public ShapeValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public ShapeAnimation createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
