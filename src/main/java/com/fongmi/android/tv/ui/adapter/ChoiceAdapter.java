package com.fongmi.android.tv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Items of which one, at selected, is chosen. */
public class ChoiceAdapter extends RecyclerView.Adapter {
    public List items = new ArrayList();
    public int selected;

    @Override
    public int getItemCount() {
        // The count follows items directly, so a change to items needs an adapter notification.
        return items.size();
    }
}
