/*
 * A TextView with a static state shared by every instance, and a locked flag for each view.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTitleView extends TextView {
    public static int state;
    // Cleared again by UiTask kind 14.
    public boolean locked;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
