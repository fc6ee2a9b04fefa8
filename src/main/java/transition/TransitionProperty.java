package transition;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A view property animators can drive: kind 5 the transition alpha (Float), kind 6 the clip
 * bounds (Rect).
 */
public final class TransitionProperty extends Property<View, Object> {
    public final int kind;

    /**
     * type is the value class animators work with: Float for kind 5, Rect for the clip bounds.
     */
    public TransitionProperty(String name, int kind, Class type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        // Any kind other than 5 is read and written as the clip bounds.
        if (kind == 5) {
            return ViewUtils.impl.getTransitionAlpha(view);
        }
        return view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 5) {
            ViewUtils.impl.setTransitionAlpha(view, (Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
