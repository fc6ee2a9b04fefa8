/*
 * Function that asks the Python loader's runtime, kept in its secondary slot, for the spider of
 * api and initialises it with extend.
 */
package loader;

import android.support.v4.media.session.SlotHolder;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.function.Function;

import python.PyRuntime;

/** Makes the spider of a ".py" api through the Python loader's runtime (SlotHolder kind 3). */
public class PySpiderFactory implements Function {
    public final SlotHolder loader;
    public final String api, extend;

    public PySpiderFactory(SlotHolder loader, String api, String key, String extend) {
        this.loader = loader;
        this.api = api;
        this.extend = extend;
    }

    @Override
    public Object apply(Object cacheKey) {
        try {
            Spider spider = ((PyRuntime) loader.secondary).spider(api);
            spider.init(App.instance, extend);
            return spider;
        } catch (Throwable e) {
            return new SpiderNull();
        }
    }
}
