// Stand-in for the library class com.google.android.material.imageview.ShapeableImageView: only what this app calls.
package com.google.android.material.imageview;

public class ShapeableImageView {
}
