// Stand-in for the library interface com.jeffmony.m3u8library.listener.IVideoTransformListener:
// hears that an m3u8 to mp4 transform has finished.
package com.jeffmony.m3u8library.listener;

public interface IVideoTransformListener {
    void onTransformFinished();
}
