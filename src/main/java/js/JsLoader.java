package js;

import java.util.concurrent.ConcurrentHashMap;

/** Keeps the JS spiders, one per site key, and the key setConfigKey recorded last. */
public class JsLoader {
    /**
     * Raw map. LoaderHolder.clear destroys its values and then empties it.
     */
    public final ConcurrentHashMap spiders = new ConcurrentHashMap();
    public String recent;

    public JsLoader(int kind) {
    }
}
