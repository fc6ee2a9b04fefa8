// Stand-in for the library class com.google.android.material.textview.MaterialTextView: only what this app calls.
package com.google.android.material.textview;

public class MaterialTextView {
}
