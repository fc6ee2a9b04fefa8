package callback;

import java.util.Map;

/** Hears the outcome of parsing a play URL. */
public interface ParseCallback {
    void showEmpty();

    /**
     * headers is a raw Map, so its entry types are unchecked.
     */
    void startParse(String url, String from, Map headers);
}
