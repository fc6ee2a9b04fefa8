package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.Holder;
import compat.Insets;

/** Container that hands each child the window insets and keeps the smallest edges they leave. */
public class InsetsLayout extends FrameLayout {

    public InsetsLayout(Context context) {
        this(context, null);
    }

    public InsetsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One Holder per layout handles every insets pass. The framework gets back the impl of the
        // Insets it returns.
        Holder listener = new Holder(this);
        setOnApplyWindowInsetsListener((view, insets) -> listener.applyInsets(view, new Insets(insets)).impl);
    }
}
