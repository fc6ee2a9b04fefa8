package mask;

import animatable.ShapeValue;

/** A mask: the keyframed path it cuts with and its keyframed opacity. */
public class MaskItem {
    public final ShapeValue path;
    public final ShapeValue opacity;

    /**
     * Both values are kept as given; neither is copied.
     */
    public MaskItem(ShapeValue path, ShapeValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
