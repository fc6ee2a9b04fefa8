/*
 * A focusable image button that makes one speech recognizer when the view is built. setListening
 * keeps the listening field and the view's activated state equal, so drawables with an activated
 * state can show it.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The voice search button; while listening it shows the activated state. */
public class CustomMic extends ImageView {
    public final SpeechRecognizer recognizer;
    public boolean listening;

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focusable in touch mode too, so a touch can give it focus as well as keys.
        setFocusable(true);
        setFocusableInTouchMode(true);
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
    }

    public void setListening(boolean listening) {
        this.listening = listening;
        setActivated(listening);
    }
}
