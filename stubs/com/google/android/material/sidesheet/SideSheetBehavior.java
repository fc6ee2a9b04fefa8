// Stand-in for the library class com.google.android.material.sidesheet.SideSheetBehavior: only what this app calls.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
}
