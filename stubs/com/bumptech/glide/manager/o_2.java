// Stand-in for the image loader's connectivity listener (com.bumptech.glide.manager.o_2).
package com.bumptech.glide.manager;

public interface o_2 {
    void a(boolean isConnected);
}
