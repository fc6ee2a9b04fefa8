package loader;

import android.support.v4.media.session.SlotHolder;

import com.fongmi.android.tv.App;

import dalvik.system.DexClassLoader;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

/** Loads spider jars and keeps, per jar key, its class loader, its proxy method and its spiders. */
public class JarLoader {
    /** jar key -> DexClassLoader */
    public final ConcurrentHashMap loaders = new ConcurrentHashMap();
    /** jar key -> static proxy(Map) of the jar, if it has one */
    public final ConcurrentHashMap methods = new ConcurrentHashMap();
    /** jar key + site key -> Spider */
    public final ConcurrentHashMap spiders = new ConcurrentHashMap();
    /** jar key recorded by setConfigKey: the jar proxy requests try first */
    public String recent;
    /** jar key of the jar the last spider came from: its parser classes serve parse types 2 and 3 */
    public String currentKey;

    public JarLoader(int kind) {
    }

    /**
     * Loads the jar once per key. A jar at an http(s) url is downloaded into the cache dir first,
     * "file://" and plain paths are read in place. The dex path only loads on a device; off a
     * device the jar's .class entries load through the URLClassLoader parent.
     */
    public DexClassLoader load(String key, String jar) throws Exception {
        // The cache is by key only: a later call with the same key but another jar gets the first
        // loader.
        DexClassLoader loader = (DexClassLoader) loaders.get(key);
        if (loader != null) return loader;
        File file;
        if (jar.startsWith("http")) {
            // Downloads go to cache/jar/<key>.jar.
            file = new SlotHolder(jar, new File(App.instance.getCacheDir(), "jar/" + key + ".jar")).downloadToFile();
        } else {
            file = new File(jar.startsWith("file://") ? jar.substring(7) : jar);
        }
        File dexDir = new File(App.instance.getCacheDir(), "dex");
        // DexClassLoader needs this optimized-output directory to exist.
        dexDir.mkdirs();
        URLClassLoader classes = new URLClassLoader(new URL[]{file.toURI().toURL()}, JarLoader.class.getClassLoader());
        loader = new DexClassLoader(file.getAbsolutePath(), dexDir.getAbsolutePath(), null, classes);
        try {
            // Init is optional. A missing class is ignored, but a missing method or a failing init
            // throws out of load.
            loader.loadClass("com.github.catvod.spider.Init").getMethod("init", android.content.Context.class).invoke(null, App.instance);
        } catch (ClassNotFoundException e) {
        }
        try {
            // A jar gets an entry in methods only when it has a Proxy class.
            Method proxy = loader.loadClass("com.github.catvod.spider.Proxy").getMethod("proxy", Map.class);
            methods.put(key, proxy);
        } catch (ClassNotFoundException e) {
        }
        // The loader is cached only after init and the proxy lookup succeed, so a throw leaves no
        // entry and the next call retries.
        loaders.put(key, loader);
        return loader;
    }
}
