/*
 * Runs one step of a backup flow chosen by kind. Kind 4 writes the current Backup to a tv-*.bk
 * file in the backup directory, gzips it into a .bk.gz copy, deletes the plain file and prunes
 * older archives. Kinds 0, 1 to 3 and 5 only report an outcome to the shared TaskCallback. On
 * failure or empty data, kind 4 does not call the callback itself; it posts a new BackupTask of
 * kind 1 or 5 through App.post, and that second run delivers the result. Any kind outside 0 to 5
 * deletes the local file and then posts kind 0.
 */
package app.task;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Backup;

import app.util.FileUtil;

import backup.BackupFileEvent;

import callback.TaskCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class BackupTask implements Runnable {
    /**
     * Selects the branch of run(): 0 reports success, 1 to 3 report an error, 4 makes a backup, 5
     * reports empty, and any other value removes the local file.
     */
    public final int kind;
    public final TaskCallback callback;

    public BackupTask(TaskCallback taskCallback, int kind) {
        this.kind = kind;
        this.callback = taskCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.onSuccess();
                return;
            case 1:
                this.callback.onError("");
                return;
            case 2:
                this.callback.onError("");
                return;
            case 3:
                this.callback.onError("");
                return;
            case 4:
                // The name is "tv-" plus a twelve-digit year, month, day, hour and minute stamp,
                // then ".bk". Two runs in the same minute get the same name, and FileOutputStream
                // then overwrites the earlier file.
                File file = new File(FileUtil.getBackupDir(), "tv-" + new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date()) + ".bk");
                Backup newBackup = Backup.create();
                // An empty config ends the flow through kind 5, which calls onEmpty before any
                // file has been created.
                if (newBackup.getConfig().isEmpty()) {
                    App.post(new BackupTask(this.callback, 5));
                    return;
                }
                // getBytes() with no argument encodes using the platform default charset.
                byte[] bytes = newBackup.toString().getBytes();
                // try-with-resources closes this stream before the compression step below reopens
                // the same file for reading.
                try (FileOutputStream fileOutputStream = new FileOutputStream(FileUtil.prepare(file))) {
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    // A failed write removes the partial file and reports the error through kind
                    // 1.
                    FileUtil.delete(file);
                    App.post(new BackupTask(this.callback, 1));
                    return;
                }
                // 16 KiB copy buffer. The loop ends when read returns -1 at end of file, and also
                // on a 0-byte read.
                byte[] buffer = new byte[16384];
                // Compress the plain backup into a .gz file; the plain file is removed afterwards either way
                try (FileInputStream fis = new FileInputStream(file);
                     GZIPOutputStream fos = new GZIPOutputStream(new FileOutputStream(file.getAbsolutePath() + ".gz"))) {
                    while (true) {
                        int len = fis.read(buffer);
                        if (len <= 0) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    FileUtil.delete(new File(file.getAbsolutePath() + ".gz"));
                    App.post(new BackupTask(this.callback, 1));
                    return;
                } finally {
                    FileUtil.delete(file);
                }
                ArrayList arrayList = new ArrayList();
                // Only names matching the tv-*.bk.gz pattern are collected, so no other file in
                // the directory is ever pruned.
                for (File listFile : (List<File>) FileUtil.listFiles(FileUtil.getBackupDir())) {
                    if (listFile.getName().startsWith("tv-") && listFile.getName().endsWith(".bk.gz")) {
                        arrayList.add(listFile);
                    }
                }
                // Keep only the five newest backups
                int excess = arrayList.size() - 5;
                if (excess > 0) {
                    // File sorts by path name. All archives share a prefix and a fixed-width
                    // timestamp, so ascending order puts the oldest first. With 7 archives, excess
                    // is 2, and indices 0 and 1, the two oldest, are deleted.
                    Collections.sort(arrayList);
                    for (int i = 0; i < excess; i++) {
                        if (((File) arrayList.get(i)).exists()) {
                            ((File) arrayList.get(i)).delete();
                        }
                    }
                }
                // Success is reported by posting a BackupFileEvent that carries the callback and
                // the backup file object.
                App.post(new BackupFileEvent(this.callback, file));
                return;
            case 5:
                this.callback.onEmpty();
                return;
            default:
                // Default branch: removes the local file, then reports success by posting kind 0.
                FileUtil.delete(FileUtil.getLocalFile());
                App.post(new BackupTask(this.callback, 0));
                return;
        }
    }
}
