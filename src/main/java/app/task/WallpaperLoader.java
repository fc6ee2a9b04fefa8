/*
 * Loads a wallpaper from a local file or a remote URL and tags it as GIF, still image or video for
 * analytics. It then renders a screen-sized bitmap through Glide and writes it to the wallpaper
 * cache as JPEG. A version counter in guard lets startLoad cancel the previous worker and lets
 * loadWallpaper drop results that a newer request has replaced. Other constructors make the same
 * class act as a connectivity monitor, a disk cache editor, a Glide registry supplier or a config
 * holder. Guard, source and worker change meaning with the constructor, so each method's casts
 * only succeed on an instance built by its matching constructor.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityNetworkCallback;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import bus.EventBus;
import callback.TaskCallback;
import app.disk.CacheEntry;
import app.disk.DiskCache;
import app.util.AppUtils;
import app.event.WallpaperChangedEvent;
import app.lazy.LazyValue;
import app.request.TargetFuture;
import app.stats.Analytics;
import app.strategy.CacheStrategy;
import app.support.Assertions;
import java.util.function.Supplier;
import app.util.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class WallpaperLoader implements Supplier, com.bumptech.glide.manager.SingletonConnectivityReceiver$FrameworkConnectivityMonitor {
    /**
     * Starting value of the version counter, so the first startLoad gets version 1.
     */
    public static final int NOT_SET = 0;

    /**
     * Means whether a default network exists, whether the config URL matches the channel state, or
     * a reentrancy flag during registry creation, depending on the constructor.
     */
    public boolean connected;

    /**
     * Version counter, connectivity listener, Glide instance, lock or cache entry, depending on
     * the constructor.
     */
    public final Object guard;

    public Object source;

    /**
     * Pending load future, network callback, Glide module, boolean array or disk cache, depending
     * on the constructor.
     */
    public Object worker;

    public WallpaperLoader() {
        guard = new AtomicInteger(NOT_SET);
    }

    /**
     * Submits a new LoadTask carrying the new version, then calls onStart on the calling thread
     * after submission.
     */
    public void startLoad(TaskCallback doAfter) {
        //每次运行都刷新版本号，仅允许在加载指定版本后才运行任务
        int version = ((AtomicInteger) guard).incrementAndGet();
        // The interrupt stops an older load early; if it still finishes its download, the version
        // check in loadWallpaper discards it. Two quick calls give versions 1 and 2, and task 1
        // returns at that check.
        Future current = (Future) worker;
        if (current != null && !current.isDone()) {
            ((Future) worker).cancel(true);
        }
        LoadTask wallpaperGetWorker = new LoadTask(version, this, doAfter, 2);
        worker = App.instance.executor.submit(wallpaperGetWorker);
        doAfter.onStart();
    }

    /**
     * Deletes the old cache before fetching, so a load that fails later leaves no cached
     * wallpaper; throws FileNotFoundException if no file arrived.
     */
    public void loadWallpaper(int version, String url, TaskCallback callback) throws IOException, InterruptedException, ExecutionException {
        File file = FileUtil.getWallpaper(0);
        FileUtil.delete(FileUtil.getFile("wallpaper_cache"));
        // URLs starting with "file" are copied locally; any other URL is resolved and downloaded
        // into the same target file.
        if (url.startsWith("file")) {
            FileUtil.copy(FileUtil.toFile(url), file);
        } else {
            String startUrl = FileUtil.resolveUrl(url);
            android.support.v4.media.session.SlotHolder task = new android.support.v4.media.session.SlotHolder(startUrl, file);
            task.tertiary = "p";
            task.downloadToFile();
        }
        if (!FileUtil.exists(file)) {
            throw new FileNotFoundException();
        }
        // 已有更新的加载请求，放弃本次结果
        if (((AtomicInteger) guard).get() != version) {
            return;
        }

        String mimeType = null;
        // Decodes bounds only, reading the MIME type without allocating pixels; a decode failure
        // leaves mimeType null and sends the file to the video check.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            mimeType = options.outMimeType;
        } catch (Exception ignored) {
        }
        // 检查是否为GIF格式
        if ("image/gif".equals(mimeType)) {
            Analytics.put(1, "wall_type");
        } else if (mimeType != null && mimeType.startsWith("image/")) {
            // 检查其他图片格式
            Analytics.put(0, "wall_type");
        } else {
            // 尝试检测视频
            boolean isVideo = true;
            // isVideo starts true, so a container MIME starting with "video/" counts as video
            // without checking for a video track.
            try {
                // 尝试使用MediaMetadataRetriever检查媒体文件
                android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
                try {
                    retriever.setDataSource(file.getAbsolutePath());

                    // 检查媒体类型
                    String mimeTypes = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    if (mimeTypes == null || !mimeTypes.startsWith("video/")) {
                        // 检查是否包含视频轨道
                        isVideo = "yes".equalsIgnoreCase(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
                    }
                } finally {
                    // Released in finally so the retriever is freed even when setDataSource or
                    // extraction throws.
                    retriever.release();
                }
            } catch (Exception ignored) {
                // 出错时视为非视频
                isVideo = false;
            }

            // A file that is neither image nor video records no wall_type but still goes on to the
            // bitmap step.
            if (isVideo) {
                Analytics.put(2, "wall_type");
            }
        }
        App app = App.instance;
        Assertions.assertNotDetached(app,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // Center-crops to the screen size and skips the memory cache, so an earlier bitmap
            // from the same file path is not reused.
            com.bumptech.glide.RequestBuilder glideRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.get(app).requestManagerRetriever.get(app).asBitmap()
                .load(file)
                .centerCrop())
                .dontAnimate())
                .override(AppUtils.getScreenWidth(), AppUtils.getScreenHeight())).skipMemoryCache())
                .diskCacheStrategy(CacheStrategy.PRESET);
        TargetFuture thumbnailSubmit = new TargetFuture();
        glideRequest.into(thumbnailSubmit, thumbnailSubmit, glideRequest, Assertions.executor);
        // Blocks this thread until Glide delivers the bitmap.
        Bitmap glideBitmap = (Bitmap) thumbnailSubmit.get();
        // Writes a quality-100 JPEG into the cache file deleted earlier; the try block closes the
        // stream before the bitmap is recycled.
        try(FileOutputStream fos = new FileOutputStream(FileUtil.getFile("wallpaper_cache"))) {
            glideBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        }
        glideBitmap.recycle();
        // Posts the change event first, then queues a BackupTask with the caller's callback.
        EventBus.getInstance().post(new WallpaperChangedEvent(6));
        App.post(new BackupTask(callback, 0));
    }

    /**
     * Connectivity monitor form: source lazily supplies the ConnectivityManager, worker is the
     * network callback and guard is the listener.
     */
    public WallpaperLoader(LazyValue context, com.bumptech.glide.manager.ConnectivityMonitor$ConnectivityListener listener) {
        this.worker = new ConnectivityNetworkCallback(this);
        this.source = context;
        this.guard = listener;
    }

    /**
     * Records current connectivity before registering, so connected is set even if registration
     * fails. On a RuntimeException it logs at WARN when loggable and returns false.
     */
    @Override
    public boolean register() {
        LazyValue supplier = (LazyValue) source;
        connected = ((ConnectivityManager) supplier.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((ConnectivityNetworkCallback) worker);
            return true;
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            return false;
        }
    }

    /**
     * Unregisters the same callback instance that register passed to the system.
     */
    @Override
    public void unregister() {
        ((ConnectivityManager) ((LazyValue) source).get()).unregisterNetworkCallback((ConnectivityNetworkCallback) worker);
    }

    /**
     * Editor form: only the entry's current editor may get its file. For an entry not yet ready it
     * marks index 0 as written, and it creates the cache directory before returning.
     */
    public File getFile() {
        synchronized ((DiskCache) this.worker) {
            CacheEntry entry = (CacheEntry) this.guard;
            if (entry.editor != this) {
                throw new IllegalStateException();
            } else {
                if (!entry.ready) {
                    ((boolean[]) this.source)[0] = true;
                }

                File file = entry.files[0];
                ((DiskCache) this.worker).directory.mkdirs();
                return file;
            }
        }
    }

    /**
     * Completes this edit as successful through the owning cache.
     */
    public void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) this.worker, this, true);
    }

    /**
     * Always stores the config; for a non-empty one, connected tells whether its URL equals the
     * channel state URL, with null or empty treated as "". A config URL "" and a null state URL
     * give true.
     */
    public void updateConfig(Config config) {
        source = config;
        if (config.isEmpty()) return;
        String url = config.getUrl();
        ChannelState state = ChannelStore.state;
        connected = url.equals(TextUtils.isEmpty(state.url) ? "" : state.url);
    }

    /**
     * Registry supplier form: connected is a reentrancy guard, so a nested get during
     * createRegistry throws. The finally block clears it and ends the trace section even when
     * creation fails.
     */
    @Override
    public Object get() {
        if (connected) {
          throw new IllegalStateException(
              "Recursive Registry initialization! In your AppGlideModule and"
                  + " LibraryGlideModules, Make sure you're using the provided Registry rather"
                  + " calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        connected = true;
        try {
          return FileUtil.createRegistry(
              (com.bumptech.glide.Glide) guard,
              (List) source,
              (com.bumptech.glide.module.LibraryGlideModule) worker);
        } finally {
          connected = false;
          Trace.endSection();
        }
      }

    /**
     * Registry supplier form: guard, source and worker hold the Glide instance, module list and
     * module passed to createRegistry.
     */
    public WallpaperLoader(com.bumptech.glide.Glide glide, List modules, com.bumptech.glide.module.LibraryGlideModule module) {
        this.guard = glide;
        this.source = modules;
        this.worker = module;
    }

    /**
     * Creates a lock plus a long array and a boolean array, each with count slots.
     */
    public WallpaperLoader(int count) {
        this.guard = new ReentrantLock();
        this.source = new long[count];
        this.worker = new boolean[count];
    }

    /**
     * Editor form: source gets one written flag per cache value only for entries not yet ready,
     * which getFile then sets; ready entries get null.
     */
    public WallpaperLoader(DiskCache cache, CacheEntry entry) {
        this.worker = cache;
        this.guard = entry;
        this.source = entry.ready ? null : new boolean[cache.valueCount];
    }

}
