package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.module.LibraryGlideModule;
import com.fongmi.android.tv.App;
import com.github.catvod.Proxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** File helpers; all app files live under the app's files directory. */
public class FileUtil {

    public static File getFile(String name) {
        return new File(App.instance.getFilesDir(), name);
    }

    /** The file a wallpaper of this index is fetched into. */
    public static File getWallpaper(int index) {
        // e.g. index 2 gives the file wallpaper_2 in the files directory.
        return getFile("wallpaper_" + index);
    }

    public static File getBackupDir() {
        return getFile("backup");
    }

    /** The local store: the saved configs (see Config). */
    public static File getLocalFile() {
        return getFile("local.json");
    }

    /** Makes the parent directories of file and returns it. */
    public static File prepare(File file) {
        File parent = file.getParentFile();
        // The mkdirs result is not checked; a failure shows up when the file is opened.
        if (parent != null) parent.mkdirs();
        return file;
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static void delete(File file) {
        if (file == null || !file.exists()) return;
        // Children go first because a directory is deleted only once it is empty.
        if (file.isDirectory()) for (File child : listFiles(file)) delete(child);
        file.delete();
    }

    public static List<File> listFiles(File dir) {
        File[] files = dir.listFiles();
        // A missing or unlistable directory gives an empty, modifiable list rather than null.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static void copy(File src, File dst) throws IOException {
        // Creates dst's parent directories and overwrites dst; both streams close even when
        // copying fails.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(prepare(dst))) {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
    }

    public static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Reads the whole file into memory at once.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    public static void write(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(prepare(file))) {
            // Replaces the file's contents; the text is written as UTF-8.
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** "file:/path" (any number of slashes) to the File at /path. */
    public static File toFile(String url) {
        return new File(url.replaceFirst("^file:/*", "/"));
    }

    /** A scheme-relative "//host/..." url gets http:. */
    public static String fixUrl(String url) {
        url = url.trim();
        return url.startsWith("//") ? "http:" + url : url;
    }

    /** Like fixUrl; "proxy://query" goes to the local proxy server's /proxy. */
    public static String resolveUrl(String url) {
        url = fixUrl(url);
        if (!url.startsWith("proxy://")) return url;
        return "http://127.0.0.1:" + Proxy.getPort() + "/proxy?" + url.substring(8);
    }

    /** The image-loader registry: the list every library module, then the app module, registers into. */
    public static Object createRegistry(Glide loader, List modules, LibraryGlideModule module) {
        Context context = App.instance;
        List registry = new ArrayList();
        // Library modules register first and the app module last, so the app's components end up
        // after theirs.
        for (Object item : modules) ((LibraryGlideModule) item).registerComponents(context, loader, registry);
        // With a null module only the library modules register.
        if (module != null) module.registerComponents(context, loader, registry);
        return registry;
    }
}
