// Stand-in for the library class com.xunlei.downloadlib.parameter.TorrentFileInfo: only what this app calls.
package com.xunlei.downloadlib.parameter;

public class TorrentFileInfo {
}
