// Stand-in for the library class com.bumptech.glide.load.data.InputStreamRewinder: buffers an image stream, marked at its start, so it can be read again.
package com.bumptech.glide.load.data;

import arraypool.BytePool;
import bitmap.BufferedImageStream;
import check.MarkedInputStream;

public class InputStreamRewinder {
    public final BufferedImageStream bufferedStream;

    public InputStreamRewinder(MarkedInputStream in, BytePool pool) {
        bufferedStream = new BufferedImageStream(in, pool);
        bufferedStream.mark(5242880);
    }
}
