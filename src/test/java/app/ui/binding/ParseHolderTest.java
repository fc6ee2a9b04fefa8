/*
 * A ParseHolder bound to a PlayerController turns the play url "abc&d" into the url and headers
 * the player starts. It does this through JSON parsers fetched from a local server, through web
 * parsers loaded in a page served by the app's proxy, or through jar parsers. The server answers
 * every request with JSON that holds a url and several header keys. The paths "/slow" and "/gate"
 * wait on their own latches, which tearDown opens before stopping the server. The play helper
 * keeps the last ParseHolder, so the tests can inspect its fields after dispatch.
 */
package app.ui.binding;

import static loader.LoaderHolderTest.*;
import static org.junit.Assert.*;

import android.webkit.WebView;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.sun.net.httpserver.HttpServer;

import config.ParseRepository;
import player.PlayerController;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.*;

/** A parse turns a play url into the url and headers the player starts. */
@RunWith(RobolectricTestRunner.class)
public class ParseHolderTest {
    /**
     * The url the server returns for every path except "/short".
     */
    static final String LONG = "http://127.0.0.1/video/0123456789/abcdefghij/movie.m3u8";
    final CountDownLatch slow = new CountDownLatch(1), gate = new CountDownLatch(1);
    HttpServer server;
    String base;
    ParseHolder last;

    @Before
    public void setUp() throws Exception {
        server = serve(path -> {
            // "/slow" and "/gate" are the five-character paths used here, so only they block.
            // "/ok" and "/short" answer at once.
            try { if (path.length() == 5) (path.equals("/slow") ? slow : gate).await(); } catch (InterruptedException e) { }
            String url = path.equals("/short") ? "http://127.0.0.1/a.m3u8" : LONG;
            // The single quotes are swapped for double quotes to form valid JSON. The key "x" and
            // the lowercase header keys test which of them reach the player.
            return ("{'url':'" + url + "','user-agent':'UA','referer':'R','Cookie':'C','ua':'u','x':'y'}").replace('\'', '"').getBytes();
        });
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Reports WebView support so that web parsers can create their page.
        Shadows.shadowOf(App.instance.getPackageManager()).setSystemFeature("android.software.webview", true);
    }

    @After
    public void tearDown() {
        slow.countDown();
        gate.countDown();
        server.stop(0);
    }

    static Parse parse(String name, int type, String url) {
        // Every parser built here carries the header Referer r in its ext.
        return Parse.objectFrom(com.google.gson.JsonParser.parseString("{'name':'" + name + "','type':" + type + ",'url':'" + url + "','ext':{'header':{'Referer':'r'}}}"));
    }

    /** Parses play url "abc" with a parser of this type and url, or with parser (type - 5) of the config. */
    PlayerController play(int type, String url, String current) throws Exception {
        PlayerController player = new PlayerController(url);
        last = new ParseHolder(player);
        // Types below 5 build an ad-hoc parser. Type 5 and above take the config parser at index
        // type - 5, so 9 picks the fifth one.
        last.parse = type < 5 ? parse("p", type, url) : ParseRepository.instance.findAll().get(type - 5);
        last.dispatchParse("", "abc&d", current);
        return player;
    }

    @Test
    public void jsonApiStartsPlayWithItsHeaders() throws Exception {
        PlayerController player = play(1, base + "/ok?url=", ""), shortUrl = play(1, base + "/short?url=", "");
        ShadowLooper.idleMainLooper();
        // The player gets Cookie=C, Referer=R and User-Agent=u, so "ua" wins over "user-agent" and
        // "x" is not passed on.
        assertEquals(LONG + "{Cookie=C, Referer=R, User-Agent=u}", player.url + new TreeMap<>(player.headers));
        // a short url shows empty: the parse is released, nothing plays
        assertTrue(shortUrl.url == null && last.extra == null);
    }

    @Test
    public void allParsersRunInParallelAndWebOnesGoToProxy() throws Exception {
        // Waits up to about 2 seconds for the proxy to report a port.
        for (int i = 0; i < 100 && com.github.catvod.Proxy.getPort() < 0; i++) Thread.sleep(20);
        ParseRepository.instance.setAll(List.of(parse("slow", 1, base + "/slow?url="), parse("ok", 1, base + "/gate?url="),
                parse("w1", 0, "http://127.0.0.1/a?url="), parse("w2", 0, "http://127.0.0.1/b?url="), parse("all", 4, "")));
        // Type 9 picks the fifth parser, "all", whose current flag makes every parser run.
        PlayerController player = play(9, "", "all");
        ExecutorService executor = (ExecutorService) last.executor;
        List<Future> tasks = (List<Future>) last.tasks;
        ShadowLooper.idleMainLooper();
        ShadowWebView page = Shadows.shadowOf((WebView) ((ArrayList) last.root).get(0));
        // The two web parsers are joined with ";" into the proxy's jxs parameter, and the "&" in
        // the play url is encoded as %26.
        assertEquals("http://127.0.0.1:" + com.github.catvod.Proxy.getPort() + "/parse?jxs=http://127.0.0.1/a?url=;http://127.0.0.1/b?url=&url=abc%26d", page.getLastLoadedUrl());
        assertTrue(new String(new java.net.URL(page.getLastLoadedUrl()).openStream().readAllBytes()).contains("b?url=abc&d\""));
        // Opening the gate lets the "ok" parser answer while "slow" is still blocked.
        gate.countDown();
        poll(() -> player.url != null);
        assertEquals(LONG, player.url);
        // the first result releases the parse: the slow parser cancelled, the pool shut down, the page stopped
        assertTrue(tasks.get(0).isCancelled() && executor.isShutdown() && ((ArrayList) last.root).isEmpty());
        assertEquals("about:blank", page.getLastLoadedUrl());
    }

    @Test
    public void jarParsersOfTheJarOfTheLastSpider() throws Exception {
        site("pj", "csp_Demo", jar("P")).spider();
        ParseRepository.instance.setAll(List.of(parse("j", 1, "http://127.0.0.1/api/?url="), parse("w", 0, "http://127.0.0.1/web?url=")));
        // Both run against the jar P. The second passes "w" as current, which mixes in the web
        // parser of that name.
        PlayerController json = play(2, "P", ""), mix = play(3, "P", "w");
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/api/?ext=eyJoZWFkZXIiOnsiUmVmZXJlciI6InIifX0=&url=abc&d[j]{Referer=r}", json.url + json.headers);
        assertEquals("http://127.0.0.1/web?url=abc&dp", mix.url);
    }
}
