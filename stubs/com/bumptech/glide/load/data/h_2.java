// Stand-in for the library class com.bumptech.glide.load.data.h_2: only what this app calls.
package com.bumptech.glide.load.data;

public class h_2 {
}
