package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CustomSeekView extends SeekBar {

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back to the start: no position and no buffered part. */
    public void reset() {
        setProgress(0);
        // The secondary part is cleared as well, or the old one would stay drawn.
        setSecondaryProgress(0);
    }
}
