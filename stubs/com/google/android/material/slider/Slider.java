// Stand-in for the library class com.google.android.material.slider.Slider: only what this app calls.
package com.google.android.material.slider;

public class Slider {
}
