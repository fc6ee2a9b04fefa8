package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import com.fongmi.android.tv.bean.Class;

import java.util.ArrayList;

/** A site's video categories (types), one page each. */
public class VodActivity extends Activity {
    public final ArrayList<Class> types = new ArrayList<>();

    public void addType(Class type) {
        // Appends in call order; the same type can be added more than once.
        types.add(type);
    }
}
