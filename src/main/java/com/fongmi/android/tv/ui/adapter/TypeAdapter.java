package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.T_2;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends T_2 {
    public List items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
