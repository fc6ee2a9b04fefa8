// Stand-in for the library class com.bumptech.glide.manager.p_2: only what this app calls.
package com.bumptech.glide.manager;

public interface p_2 {
}
