package app.disk;

import app.task.WallpaperLoader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Files kept by key in directory, valueCount files per key. An edit writes temporary files that
 * completing with success turns into the entry's clean files.
 */
public class DiskCache {
    public final File directory;
    public final int valueCount;
    /**
     * Guarded by this; edit and completeEdit both hold that lock.
     */
    private final Map<String, CacheEntry> entries = new HashMap<>();

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** An editor for key, or null while another edit of it is open. */
    public synchronized WallpaperLoader edit(String key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) entries.put(key, entry = new CacheEntry(this, key));
        // Only one open edit per key. A second caller gets null until completeEdit clears editor.
        if (entry.editor != null) return null;
        return entry.editor = new WallpaperLoader(this, entry);
    }

    public static void completeEdit(DiskCache cache, WallpaperLoader editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.guard;
            // An editor that is no longer its entry's current editor must not commit.
            if (entry.editor != editor) throw new IllegalStateException();
            // A new entry must get every value.
            if (success && !entry.ready) {
                for (int i = 0; i < cache.valueCount; i++) {
                    // editor.source is read as one flag per value index. A false flag for a new
                    // entry aborts the edit.
                    if (!((boolean[]) editor.source)[i]) {
                        // The abort deletes the temporary files and frees the key before the
                        // exception is thrown.
                        completeEdit(cache, editor, false);
                        throw new IllegalStateException("No value " + i + " for a new entry");
                    }
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.files[i];
                // On failure, or for a value not written in this edit, the temporary file is
                // dropped and the clean file is kept.
                if (!success || !dirty.exists()) {
                    dirty.delete();
                    continue;
                }
                File clean = entry.cleanFiles[i];
                // renameTo is not guaranteed to replace an existing file, so the old clean file is
                // removed first.
                clean.delete();
                if (!dirty.renameTo(clean)) throw new IOException("Cannot rename " + dirty + " to " + clean);
            }
            entry.editor = null;
            // Only a successful edit makes the entry ready. After that, edits may leave values
            // unwritten.
            if (success) entry.ready = true;
        }
    }
}
