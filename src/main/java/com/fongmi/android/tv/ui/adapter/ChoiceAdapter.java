package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.T_2;

import java.util.ArrayList;
import java.util.List;

/** Items of which one, at selected, is chosen. */
public class ChoiceAdapter extends T_2 {
    public List items = new ArrayList();
    public int selected;

    @Override
    public int getItemCount() {
        return items.size();
    }
}
