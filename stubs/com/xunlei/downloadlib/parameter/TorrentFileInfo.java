// Stand-in for the library class com.xunlei.downloadlib.parameter.TorrentFileInfo: one file listed
// in a torrent, with its name, size in bytes and the URL it plays from.
package com.xunlei.downloadlib.parameter;

public class TorrentFileInfo {
    private final String fileName;
    private final long size;
    private final String playUrl;

    public TorrentFileInfo(String fileName, long size, String playUrl) {
        this.fileName = fileName;
        this.size = size;
        this.playUrl = playUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
