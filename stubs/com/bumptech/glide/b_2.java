// Stand-in for the library class com.bumptech.glide.b_2: only what this app calls.
package com.bumptech.glide;

public class b_2 {
}
