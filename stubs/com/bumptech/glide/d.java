// Stand-in for the library class com.bumptech.glide.d: only what this app calls.
package com.bumptech.glide;

public class d {
}
