// Stand-in for the image loader's connectivity monitor (com.bumptech.glide.manager.p_2): a()
// registers it and tells whether that worked, b() unregisters it.
package com.bumptech.glide.manager;

public interface p_2 {
    boolean a();

    void b();
}
