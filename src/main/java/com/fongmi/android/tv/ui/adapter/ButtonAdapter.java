package com.fongmi.android.tv.ui.adapter;

/**
 * A choice list of buttons that can be moved by dragging one to another position.
 */
public class ButtonAdapter extends ChoiceAdapter {
    // The drag that moves a button: from and to positions, -1 when none.
    public int fromPosition;
    public int toPosition;
}
