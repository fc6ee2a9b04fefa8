package loader;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.function.Function;

import js.JsLoader;

/** Stand-in for the JS engine: a ".js" api gets a plain Spider initialised with the site's extend. */
public class JsSpiderFactory implements Function {
    public final String extend;

    public JsSpiderFactory(JsLoader loader, String api, String jar, String key, String extend) {
        this.extend = extend;
    }

    /**
     * Each call makes a new Spider. If init throws, a SpiderNull is returned instead, so callers
     * always get a Spider.
     */
    @Override
    public Object apply(Object key) {
        try {
            Spider spider = new Spider();
            spider.init(App.instance, extend);
            return spider;
        } catch (Throwable e) {
            return new SpiderNull();
        }
    }
}
