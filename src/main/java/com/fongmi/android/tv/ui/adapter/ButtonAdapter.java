package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.T_2;

import java.util.ArrayList;
import java.util.List;

public class ButtonAdapter extends T_2 {
    public List items = new ArrayList();
    // The drag that moves a button: from and to positions, -1 when none.
    public int fromPosition = -1;
    public int toPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }
}
