// Stand-in for the library class com.google.android.material.checkbox.MaterialCheckBox: only what this app calls.
package com.google.android.material.checkbox;

public class MaterialCheckBox {
}
