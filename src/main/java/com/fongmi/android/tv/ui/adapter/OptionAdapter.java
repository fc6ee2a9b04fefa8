package com.fongmi.android.tv.ui.adapter;

/**
 * A choice list of options whose chosen one is held in position.
 */
public class OptionAdapter extends ChoiceAdapter {
    // The chosen option (SettingsPanel, UiTask kind 26).
    public int position;
}
