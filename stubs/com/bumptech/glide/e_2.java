// Stand-in for the library class com.bumptech.glide.e_2: only what this app calls.
package com.bumptech.glide;

public class e_2 {
}
