/*
 * Builds a spider on demand from its site's jar, loaded through the shared JarLoader, and
 * initialises it with extend.
 */
package loader;

import com.fongmi.android.tv.App;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;

import java.util.function.Function;

/** Makes the spider "com.github.catvod.spider.X" for api "csp_X" from its jar; SpiderNull if that fails. */
public class JarSpiderFactory implements Function {
    public final JarLoader loader;
    public final String jarKey, jar, api, extend;

    public JarSpiderFactory(JarLoader loader, String jarKey, String jar, String api, String key, String extend) {
        this.loader = loader;
        this.jarKey = jarKey;
        this.jar = jar;
        this.api = api;
        this.extend = extend;
    }

    @Override
    public Object apply(Object cacheKey) {
        try {
            // substring(4) drops a four-character prefix, so api "csp_Demo" loads
            // com.github.catvod.spider.Demo; an api shorter than four characters throws and ends
            // in SpiderNull.
            Class<?> type = loader.load(jarKey, jar).loadClass("com.github.catvod.spider." + api.substring(4));
            Spider spider = (Spider) type.getDeclaredConstructor().newInstance();
            spider.init(App.instance, extend);
            // currentKey changes only after init succeeds, so a failed spider leaves the previous
            // jar's key in place.
            loader.currentKey = jarKey;
            return spider;
        } catch (Throwable e) {
            e.printStackTrace();
            return new SpiderNull();
        }
    }
}
