// Stand-in for the library class com.google.android.material.sidesheet.SideSheetBehavior: the state
// of a side sheet (2 settling) and the drag helper that moves it.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public int h;
    public DragHelper i;

    /** Sets the sheet's state. */
    public void w(int state) {
        h = state;
    }
}
