package backup;

import callback.TaskCallback;

import java.io.File;

/** Posted after a backup: reports to the callback whether the compressed copy of file exists. */
public class BackupFileEvent implements Runnable {
    public final TaskCallback callback;
    public final File file;

    public BackupFileEvent(TaskCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        // Success rests only on the ".gz" file existing, e.g. backup.json needs backup.json.gz; an
        // error reports the plain name.
        if (new File(file.getPath() + ".gz").exists()) callback.onSuccess();
        else callback.onError(file.getName());
    }
}
