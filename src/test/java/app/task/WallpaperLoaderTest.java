/*
 * Checks that loading a config whose url is an image or a video leaves a screen-sized picture in
 * the wallpaper cache, stores the wallpaper type in the analytics prefs and posts a change event.
 * Each test starts a local HTTP server in setUp. The server returns a small GIF for paths ending
 * in ".gif" and a PNG for every other path, but it holds "/slow" until the gate latch opens. The
 * bus subscriber writes each event's type into events, so the final string assertions check the
 * outcomes and the events together, in order. The last test checks the DiskCache editor rules: one
 * open editor per key, and commit closes it.
 */
package app.task;

import static loader.LoaderHolderTest.*;
import static org.junit.Assert.*;

import android.graphics.*;
import android.media.MediaMetadataRetriever;

import app.disk.DiskCache;
import app.util.*;

import com.fongmi.android.tv.App;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

/** The wallpaper of a config is fetched, sized to the screen and cached. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperLoaderTest {
    /**
     * Filled by sub in posting order. Only the type field of each WallpaperChangedEvent is kept,
     * so a failed load that posts nothing leaves no trace here.
     */
    final List<Object> events = new ArrayList<>();
    final Consumer<Object> sub = e -> events.add(((app.event.WallpaperChangedEvent) e).type);
    /**
     * Stays closed until a test or tearDown counts it down. A request for "/slow" waits on it
     * before any bytes are sent.
     */
    final CountDownLatch gate = new CountDownLatch(1);
    com.sun.net.httpserver.HttpServer server;
    String base;
    static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    static String png(String name) throws IOException {
        File file = new File(App.instance.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out); }
        return "file://" + file;
    }

    /**
     * Starts a config load for the url through Config.find(url, 2). The returned Done fills its
     * got list with "ok" or "error" when the load ends, so callers poll on it.
     */
    static Done load(String url) {
        Done done = new Done();
        app.config.ConfigLoader.load(com.fongmi.android.tv.bean.Config.find(url, 2), done);
        return done;
    }

    @Before
    public void setUp() throws Exception {
        // The PNG bytes are read once and served for every non-gif path, including "/slow" once it
        // is released.
        byte[] image = Files.readAllBytes(FileUtil.toFile(png("http.png")).toPath());
        server = serve(path -> {
            // An interrupt is ignored, and the handler still answers with the image bytes.
            try { if (path.equals("/slow")) gate.await(); } catch (InterruptedException e) { }
            return path.endsWith(".gif") ? GIF : image;
        });
        // The server's port is read back, so base always points at the running instance.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        bus.EventBus.getInstance().register(sub);
    }

    @After
    public void tearDown() {
        // Opens the gate before stopping the server, so a handler still parked on "/slow" can
        // return.
        gate.countDown();
        server.stop(0);
        bus.EventBus.getInstance().unregister(sub);
    }

    @Test
    public void fileAndHttpImagesEndInTheCache() throws Exception {
        Done file = load(png("wall.png"));
        poll(() -> !file.got.isEmpty());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the width and height are read from the cached file,
        // and no pixels are decoded.
        BitmapFactory.decodeFile(FileUtil.getFile("wallpaper_cache").getPath(), bounds);
        assertEquals(AppUtils.getScreenWidth() + "x" + AppUtils.getScreenHeight(), bounds.outWidth + "x" + bounds.outHeight);
        // The wall_type values in this test are 0 after a local image, 1 after a GIF over HTTP and
        // 2 after a video.
        assertEquals(0, app.stats.Analytics.prefs().getInt("wall_type", -1));
        Done http = load(base + "/w.gif");
        poll(() -> !http.got.isEmpty());
        assertEquals(1, app.stats.Analytics.prefs().getInt("wall_type", -1));
        // a video decodes to a frame (the host's retriever keeps getFrameAtTime()'s frame at time 1)
        String dest = FileUtil.getWallpaper(0).getPath(), clip = "file://" + Files.write(new File(App.instance.getCacheDir(), "v.mp4").toPath(), "mp4".getBytes());
        // The clip holds only the bytes "mp4", so the shadow retriever gets its mime type and
        // frame under dest, the wallpaper path, and not under the clip path.
        ShadowMediaMetadataRetriever.addMetadata(dest, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        ShadowMediaMetadataRetriever.addFrame(dest, 1, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        Done video = load(clip);
        poll(() -> !video.got.isEmpty());
        assertEquals(2, app.stats.Analytics.prefs().getInt("wall_type", -1));
        // Reset clears that mime type and frame, so loading the same clip a second time gives
        // neither an image nor a video and fails.
        ShadowMediaMetadataRetriever.reset();
        Done neither = load(clip);
        poll(() -> !neither.got.isEmpty());
        Done missing = load("file:///nowhere.png");
        poll(() -> !missing.got.isEmpty());
        // Three loads succeed and two fail. Only three events are posted, all of type 6, so a
        // failure posts nothing, and after the failures the cache file is gone.
        assertEquals("[ok][ok][ok][error][error][6, 6, 6]", "" + file.got + http.got + video.got + neither.got + missing.got + events);
        assertFalse(FileUtil.getFile("wallpaper_cache").exists());
    }

    @Test
    public void newerStartDropsTheOlderResult() throws Exception {
        // The old load waits on "/slow", while the recent one reads a local file and finishes
        // first.
        Done old = load(base + "/slow"), recent = load(png("new.png"));
        poll(() -> !recent.got.isEmpty());
        // The old load is released only after the recent one is done, so its late result must be
        // dropped.
        gate.countDown();
        // Waits until the executor has no active task, so the old load has fully ended before the
        // assertions.
        poll(() -> ((ThreadPoolExecutor) App.instance.executor).getActiveCount() == 0);
        assertEquals("[][ok][6]", "" + old.got + recent.got + events);
    }

    @Test
    public void diskCacheEditorRole() throws Exception {
        DiskCache cache = new DiskCache(App.instance.getCacheDir(), 1);
        WallpaperLoader editor = cache.edit("k");
        // While an editor for "k" is open, a second edit of the same key returns null.
        assertNull(cache.edit("k"));
        Files.write(editor.getFile().toPath(), "v".getBytes());
        // Commit publishes what was written as the file "k.0" in the cache directory.
        editor.commit();
        assertEquals("v", FileUtil.read(new File(cache.directory, "k.0")));
        // A committed editor is closed, so getFile throws afterwards.
        assertThrows(IllegalStateException.class, editor::getFile);
        // Committing an editor with nothing written throws, yet the next line shows that key "e"
        // can be edited again afterwards.
        assertThrows(IllegalStateException.class, cache.edit("e")::commit);
        assertNotNull(cache.edit("e"));
    }
}
