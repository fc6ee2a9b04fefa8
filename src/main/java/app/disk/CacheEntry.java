package app.disk;

import app.task.WallpaperLoader;

import java.io.File;

/** One key of a DiskCache: its clean files, the files being written, and the editor writing them. */
public class CacheEntry {
    public final File[] cleanFiles;
    public final File[] files;
    /**
     * Set once an edit completes with success. Until then, an edit must write every value.
     */
    public boolean ready;
    public WallpaperLoader editor;

    public CacheEntry(DiskCache cache, String key) {
        this.cleanFiles = new File[cache.valueCount];
        this.files = new File[cache.valueCount];
        for (int i = 0; i < cache.valueCount; i++) {
            // Key "a" with valueCount 2 gives a.0 and a.1, written first as a.0.tmp and a.1.tmp.
            cleanFiles[i] = new File(cache.directory, key + "." + i);
            files[i] = new File(cache.directory, key + "." + i + ".tmp");
        }
    }
}
