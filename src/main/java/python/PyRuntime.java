package python;

import android.content.Context;

import com.github.catvod.crawler.Spider;

/** Stand-in for the Python engine: it runs no script, so each ".py" api gets a plain Spider. */
public class PyRuntime {
    public PyRuntime(Context context) {
    }

    /**
     * api and context are ignored; each call returns a new Spider.
     */
    public Spider spider(String api) {
        return new Spider();
    }
}
