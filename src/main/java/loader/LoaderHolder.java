package loader;

import android.support.v4.media.session.SlotHolder;

import app.fn.SwitchConsumer;

import java.util.Map;
import java.util.function.Consumer;

import js.JsLoader;

/** The app's one spider loader: jar loader in primary, Python loader in secondary, JsLoader in tertiary. */
public class LoaderHolder {
    public static final SlotHolder instance = new SlotHolder(0);

    /** Destroys every cached spider of the three loaders and forgets the loaded jars and keys. */
    public static void clear() {
        // The casts assume this slot layout. Moving a loader to another slot breaks clear with a
        // ClassCastException.
        JarLoader jar = (JarLoader) instance.primary;
        SlotHolder py = (SlotHolder) instance.secondary;
        JsLoader js = (JsLoader) instance.tertiary;
        // Each spider is destroyed before its map is emptied, so none is dropped without its
        // destroy call.
        destroy(jar.spiders, new SwitchConsumer(jar, 5));
        destroy(js.spiders, new SwitchConsumer(js, 6));
        destroy((Map) py.primary, new SwitchConsumer(py, 7));
        jar.loaders.clear();
        jar.methods.clear();
        jar.recent = null;
        jar.currentKey = null;
        js.recent = null;
        py.tertiary = null;
    }

    /**
     * Only values are passed to destroyer; the map is cleared afterwards.
     */
    private static void destroy(Map spiders, Consumer destroyer) {
        spiders.values().forEach(destroyer);
        spiders.clear();
    }
}
