/*
 * Holds an untyped keyframe list, as passed in, in one final field.
 */
package keyframe;

import java.util.List;

public class ShapeAnimation {
    public final List keyframes;

    public ShapeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
