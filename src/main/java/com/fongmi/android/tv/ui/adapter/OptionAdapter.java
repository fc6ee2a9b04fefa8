package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.T_2;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends T_2 {
    public List items = new ArrayList();
    // The chosen option (SettingsPanel, UiTask kind 26).
    public int position;

    @Override
    public int getItemCount() {
        return items.size();
    }
}
