package loader;

import android.support.v4.media.session.o_2;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.function.Function;

import python.PyRuntime;

/** Makes the spider of a ".py" api through the Python loader's runtime (o_2 kind 3). */
public class PySpiderFactory implements Function {
    public final o_2 loader;
    public final String api, extend;

    public PySpiderFactory(o_2 loader, String api, String key, String extend) {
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
