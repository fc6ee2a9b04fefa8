// Stand-in for the library class com.jeffmony.m3u8library.listener.IVideoTransformListener: only what this app calls.
package com.jeffmony.m3u8library.listener;

public class IVideoTransformListener {
}
