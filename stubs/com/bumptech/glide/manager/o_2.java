// Stand-in for the library class com.bumptech.glide.manager.o_2: only what this app calls.
package com.bumptech.glide.manager;

public class o_2 {
}
