/*
 * Tests, under Robolectric, how the shared loader holder builds and caches spiders for jar, JS and
 * Python sites, routes proxy requests to them, starts its own local proxy, and clears every spider
 * when a new vod config loads. The jar helper compiles four small classes into a temporary jar
 * whose answers carry a given tag, so each response shows which jar served it. The serve helper
 * hands a jar out over local HTTP, and poll waits while idling the main looper. Both tests share
 * the static HOLDER slots, so state left by one test is visible to the other.
 */
package loader;

import static org.junit.Assert.*;

import android.support.v4.media.session.SlotHolder;

import com.fongmi.android.tv.bean.*;
import com.github.catvod.crawler.*;
import com.sun.net.httpserver.HttpServer;

import js.JsLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

/** Spiders per mode, the local proxy and downloads. */
@RunWith(RobolectricTestRunner.class)
public class LoaderHolderTest {
    /**
     * The secondary slot is itself a SlotHolder: its primary is the map of Python spiders by key
     * and its tertiary is the last Python key set, as the assertions below read them.
     */
    static final SlotHolder HOLDER = LoaderHolder.instance, PY = (SlotHolder) HOLDER.secondary;
    static final JarLoader JAR = (JarLoader) HOLDER.primary;
    static final JsLoader JS = (JsLoader) HOLDER.tertiary;

    public static class Done extends callback.TaskCallback {
        public final List<String> got = new ArrayList<>();
        @Override public void onSuccess() { got.add("ok"); }
        @Override public void onError(String msg) { got.add("error"); }
    }

    /** A spider jar: spider Demo, Proxy (answers unless another tag is wanted), parsers JsonP and MixP. */
    public static String jar(String tag) throws Exception {
        Path dir = Files.createTempDirectory(tag);
        // The test's own classpath lets the generated sources compile against Spider, org.json and
        // java.util.
        List<String> args = new ArrayList<>(List.of("-d", dir.toString(), "-cp", System.getProperty("java.class.path")));
        // Sources use ' for " and @ for the quoted tag so they fit in Java strings; with tag A and
        // ext a1, Demo.proxy returns {200, "", "Aa1"}, and Proxy answers "A" unless a w parameter
        // names another tag.
        for (String source : new String[]{"spider; public class Demo extends Spider { public static int d; String e; public void destroy() { d++; }"
                + " public void init(android.content.Context c, String e) { this.e = e; } public Object[] proxy(Map p) { return new Object[]{200, '', @ + e}; } }",
                "spider; public class Proxy { public static Object[] proxy(Map p) { Object w = p.get('w');"
                + " return w == null || w.equals(@) ? new Object[]{200, '', @} : null; } }",
                "parser; public class JsonP { public static JSONObject parse(LinkedHashMap m, String u) throws Exception { return new JSONObject().put('url', m.get('j') + u + m.keySet()); } }",
                "parser; public class MixP { public static JSONObject parse(LinkedHashMap m, String n, String now, String u) throws Exception { return new JSONObject().put('url', ((Map) m.get(now)).get('url') + u + n); } }"}) {
            // Adds the catvod package prefix, and puts the imports after the first semicolon so
            // they follow the package name.
            String text = "package com.github.catvod." + source.replaceFirst(";", "; import java.util.*; import org.json.*; import com.github.catvod.crawler.*;").replace("@", "'" + tag + "'");
            // The regex keeps the first name after " class ", so the Demo source is written to
            // Demo.java.
            args.add(Files.write(dir.resolve(source.replaceAll("(?s).*? class (\\w+).*", "$1.java")), text.replace('\'', '"').getBytes()).toString());
        }
        // The system compiler returns 0 only when every source compiles.
        assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        java.util.spi.ToolProvider.findFirst("jar").get().run(System.out, System.err, "cf", dir + "/s.jar", "-C", dir.toString(), "com");
        return dir + "/s.jar";
    }

    public static Site site(String key, String api, String jar) {
        // Gson's parser reads the single-quoted JSON. ext repeats the key, so Demo's init stores
        // it and its proxy answers the tag followed by the key.
        return Site.objectFrom(com.google.gson.JsonParser.parseString("{'key':'" + key + "','api':'" + api + "','ext':'" + key + "'}"), jar);
    }

    public static HttpServer serve(Function<String, byte[]> body) throws IOException {
        // Port 0 binds any free loopback port; the caller reads it back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.createContext("/", ex -> {
            byte[] bytes = body.apply(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        return server;
    }

    public static void poll(BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 rounds of 20 ms, about 4 s; idling the main looper each round lets
        // posted callbacks such as onSuccess run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    static Object request(String key, String value) throws Exception {
        Object[] result = HOLDER.proxyRequest(new HashMap(Map.of(key, value)));
        // Index 2 is the body, as in Demo's {status, type, body} array.
        return result == null ? null : result[2];
    }

    @Test
    public void spidersPerModeAndTheProxyRoutingToThem() throws Exception {
        String jarA = jar("A");
        byte[] jarB = Files.readAllBytes(Paths.get(jar("B")));
        // Jar B is served over HTTP, so site b1 must download its jar from a URL.
        HttpServer server = serve(path -> jarB);
        String urlB = "http://127.0.0.1:" + server.getAddress().getPort();
        Site a = site("a1", "csp_Demo", jarA), py = site("p1", "x.py.js", ""), js = site("j1", "x.js", "");
        config.SiteConfig.INSTANCE.setSites(List.of(a, site("b1", "csp_Demo", urlB)));
        assertEquals("Aa1 Bb1", request("siteKey", "a1") + " " + request("siteKey", "b1"));
        assertEquals(util.KeyUtil.forJar(urlB), JAR.currentKey);
        assertSame(a.spider(), a.spider());
        // An api containing .py goes to the Python map even when it ends in .js.
        assertSame(py.spider(), ((Map) PY.primary).get("p1"));
        assertSame(js.spider(), JS.spiders.get("j1"));
        // An empty api gives a new spider on each call.
        assertNotSame(site("n1", "", "").spider(), site("n1", "", "").spider());
        assertTrue(site("a2", "csp_Missing", jarA).spider() instanceof SpiderNull);
        server.stop(0);
        File file = new File(System.getProperty("java.io.tmpdir"), "dl.jar");
        file.createNewFile();
        // The server is already stopped, so the download fails; the assertion after it expects the
        // pre-created file to be deleted.
        assertThrows(RuntimeException.class, () -> new SlotHolder(urlB, file).downloadToFile());
        assertFalse(file.exists());
        HOLDER.setConfigKey("a1", "csp_Demo", jarA);
        // With no siteKey, jar A's Proxy answers "A". For w=B, jar A returns null and jar B's
        // Proxy answers. No jar answers for w=none, so the result is null.
        assertEquals("A B null", request("x", "") + " " + request("w", "B") + " " + request("w", "none"));
        HOLDER.setConfigKey("b1", "csp_Demo", urlB);
        HOLDER.setConfigKey("j1", "x.js", "");
        HOLDER.setConfigKey("p1", "y.py", "");
        // Setting the JS and Python keys after b1 leaves plain requests on jar B's Proxy, as the
        // leading B shows.
        assertEquals("B j1 p1 null", request("x", "") + " " + JS.recent + " " + PY.tertiary + " " + request("do", "js"));
        // the app's own proxy is up first (App.onCreate); this one takes the next free port, then hands back
        for (int i = 0; i < 100 && com.github.catvod.Proxy.getPort() < 0; i++) Thread.sleep(20);
        int appPort = com.github.catvod.Proxy.getPort();
        ServerSocket block = new ServerSocket();
        // Holds 9978 if it is free, so the new proxy has to move on; if it is already taken, that
        // is fine.
        try { block.bind(new InetSocketAddress("127.0.0.1", 9978)); } catch (IOException taken) { }
        int port = 9979;
        // The first free port from 9979 is where the new proxy is expected to land.
        for (; ; port++) try (ServerSocket free = new ServerSocket(port)) { break; } catch (IOException taken) { }
        app.core.Holder proxy = new app.core.Holder(0, false);
        proxy.startProxy();
        // A second start must leave the proxy on the same port, since the assertion below still
        // expects port.
        proxy.startProxy();
        try (InputStream in = new URL("http://127.0.0.1:" + port + "/proxy?siteKey=b1").openStream()) {
            assertEquals(port + "Bb1", com.github.catvod.Proxy.getPort() + new String(in.readAllBytes()));
        } finally {
            ((fi.iki.elonen.NanoHTTPD) proxy.second).stop();
            block.close();
            // Restores the app's proxy port so that later tests reach the app's own server.
            com.github.catvod.Proxy.set(appPort);
        }
    }

    @Test
    public void aNewVodConfigDestroysEverySpider() throws Exception {
        Spider spider = site("c1", "csp_Demo", jar("C")).spider();
        site("c2", "x.js", "").spider();
        site("c3", "x.py", "").spider();
        Done done = new Done();
        // Loads a config of just {} from a file URL; the spiders made above are all from before
        // this load.
        app.config.ConfigLoader.load(Config.find("file://" + Files.write(Files.createTempFile("vod", ""), "{}".getBytes()), 0), done);
        poll(() -> !done.got.isEmpty());
        // Demo's static d counts destroy calls. Jar C's classes are fresh, so 1 means exactly one
        // destroy.
        assertEquals(1, spider.getClass().getField("d").get(null));
        assertTrue(JAR.spiders.isEmpty() && JAR.loaders.isEmpty() && JS.spiders.isEmpty() && ((Map) PY.primary).isEmpty());
    }
}
