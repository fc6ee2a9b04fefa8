// Stand-in for the library class com.bumptech.glide.c_2: only what this app calls.
package com.bumptech.glide;

public class c_2 {
}
