// Stand-in for the library class com.jeffmony.m3u8library.VideoProcessManager (m3u8 to mp4
// transformer): c tells the listener, on the thread that runs it, that a transform has finished.
package com.jeffmony.m3u8library;

import com.jeffmony.m3u8library.listener.IVideoTransformListener;

public class VideoProcessManager {

    public static void c(IVideoTransformListener listener) {
        listener.onTransformFinished();
    }
}
