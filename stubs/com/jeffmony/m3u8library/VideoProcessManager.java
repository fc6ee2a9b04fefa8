// Stand-in for the library class com.jeffmony.m3u8library.VideoProcessManager: only what this app calls.
package com.jeffmony.m3u8library;

public class VideoProcessManager {
}
