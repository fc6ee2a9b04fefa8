/*
 * Holds two custom recycler views and an int kind tag as a view binding, and reports the top
 * recycler as its root.
 */
package app.ui.binding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final int kind;
    public final CustomRecyclerView topRecyclerView;
    public final CustomRecyclerView bottomRecyclerView;

    public DualRecyclerBinding(CustomRecyclerView customRecyclerView, CustomRecyclerView customRecyclerView2, int kind) {
        this.kind = kind;
        this.topRecyclerView = customRecyclerView;
        this.bottomRecyclerView = customRecyclerView2;
    }

    @Override
    public final View getRoot() {
        // The bottom recycler is not part of what this returns; callers reach it only through its
        // field.
        return this.topRecyclerView;
    }
}
