// Stand-in for the library class com.bumptech.glide.load.data.h_2: buffers an image stream, marked at its start, so it can be read again.
package com.bumptech.glide.load.data;

import arraypool.BytePool;
import bitmap.BufferedImageStream;
import check.MarkedInputStream;

public class h_2 {
    public final BufferedImageStream b;

    public h_2(MarkedInputStream in, BytePool pool) {
        b = new BufferedImageStream(in, pool);
        b.mark(5242880);
    }
}
