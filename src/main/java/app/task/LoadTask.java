package app.task;

import callback.TaskCallback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind 2: loads the wallpaper of the loader's config (its source) for this version. A failure is
 * reported to the callback unless a newer load has started since.
 */
public class LoadTask implements Runnable {
    public final int version;
    public final WallpaperLoader loader;
    public final TaskCallback callback;

    /**
     * The kind argument is not stored.
     */
    public LoadTask(int version, WallpaperLoader loader, TaskCallback callback, int kind) {
        this.version = version;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // A source that is not a Config throws ClassCastException, which the catch below also
            // handles.
            loader.loadWallpaper(version, ((Config) loader.source).getUrl(), callback);
        } catch (Throwable e) {
            // A failure from a superseded load is dropped: only the version still held by guard
            // reports.
            if (((AtomicInteger) loader.guard).get() == version) App.post(new ErrorMessageTask(callback, e, 1));
        }
    }
}
