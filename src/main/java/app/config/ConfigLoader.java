/*
 * Reads the config text from a file: url or over OkHttp, rebuilds sites, parses and lives from it,
 * saves the config, and posts a BackupTask or ErrorMessageTask to callback through App.post. The
 * rebuilt lists are synced against the ones already stored, and a home entry chosen by find is
 * written back into config.
 */
package app.config;

import android.net.Uri;

import app.fn.StringFunction;
import app.fn.SwitchConsumer;
import app.fn.SwitchFunction;
import app.task.BackupTask;
import app.task.ChannelStore;
import app.task.ErrorMessageTask;
import app.task.HomeMatcher;
import app.task.SyncConsumer;
import app.task.WallpaperHolder;
import app.util.AppUtils;
import app.util.FileUtil;

import callback.TaskCallback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import config.LiveConfig;
import config.ParseRepository;
import config.SiteConfig;

import loader.LoaderHolder;

import net.OkHttp;

import okhttp3.Response;

import task.LiveTask;
import task.SiteTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a config off the main thread and reports on it: type 0 (vod: sites, parses and lives),
 * type 1 (live: a JSON "lives" list, or else one playlist at the config url) and type 2
 * (wallpaper, through WallpaperHolder.loader).
 */
public class ConfigLoader {

    public static void load(Config config, TaskCallback callback) {
        // Type 2 returns at once without using the executor; its result reaches callback through
        // WallpaperHolder.loader.
        if (config.getType() == 2) {
            WallpaperHolder.loader.updateConfig(config);
            WallpaperHolder.loader.startLoad(callback);
            return;
        }
        App.execute(() -> {
            try {
                // Any Throwable from fetching, parsing or storing, including JSON that is not an
                // object, lands in the catch below, so config.save() runs only after a full load.
                String text = fetch(config.getUrl());
                if (config.getType() == 0) loadVod(config, AppUtils.parseJson(text).getAsJsonObject());
                else loadLive(config, text);
                config.save();
                App.post(new BackupTask(callback, 0));
            } catch (Throwable e) {
                // A file that fails is no network matter (kind 1); a download failure may be (kind 2).
                App.post(new ErrorMessageTask(callback, e, config.getUrl().startsWith("file:") ? 1 : 2));
            }
        });
    }

    private static String fetch(String url) throws IOException {
        // A file: url is read directly; any other url goes through FileUtil.resolveUrl before the
        // request is made.
        if (url.startsWith("file:")) return FileUtil.read(FileUtil.toFile(url));
        try (Response response = OkHttp.newCall(FileUtil.resolveUrl(url), "config").execute()) {
            // A status outside 200 to 299 becomes an IOException carrying the code, for example
            // HTTP 404, which load reports with kind 2. try-with-resources closes the response on
            // every path.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return response.body().string();
        }
    }

    private static void loadVod(Config config, JsonObject json) {
        // a new vod config: the spiders of the old one are destroyed
        LoaderHolder.clear();
        String spider = AppUtils.getJsonString(json, "spider");
        Map<String, Site> stored = new HashMap<>();
        // Sites already held, keyed by site key, are handed to SyncConsumer kind 1 for each new
        // site; if two sites share a key, the later one wins.
        for (Site site : SiteConfig.INSTANCE.getSites()) stored.put(site.getKey(), site);
        List<Site> sites = new ArrayList<>();
        for (JsonElement element : array(json, "sites")) sites.add((Site) new StringFunction(spider, 2).apply(element));
        sites.forEach(new SyncConsumer(stored, 1));
        // With no sites, find returns a fresh Site rather than null, so home.getKey() below still
        // has an object to call.
        Site home = find(sites, new HomeMatcher(config, 1), new Site());
        new SiteTask(sites, home).run();
        config.setHome(home.getKey());
        SiteConfig.INSTANCE.setSites(sites);
        List<Parse> parses = new ArrayList<>();
        for (JsonElement element : array(json, "parses")) parses.add((Parse) new SwitchFunction(13).apply(element));
        // Parses have no fallback object: with no parses, find returns null and the parse name in
        // config is left as it was.
        Parse parse = find(parses, new HomeMatcher(config, 2), null);
        if (parse != null) {
            parses.forEach(new SwitchConsumer(parse, 4));
            config.setParse(parse.getName());
        }
        ParseRepository.instance.setAll(parses);
        // Lives are rebuilt only when the key exists; otherwise LiveConfig keeps its current
        // lives.
        if (json.has("lives")) setLives(config, array(json, "lives"), spider);
        ChannelStore.state.url = config.getUrl();
    }

    private static void loadLive(Config config, String text) {
        JsonElement json = null;
        // Text that is not JSON makes parseJson throw; the exception is swallowed so the text is
        // treated as a playlist.
        try {
            json = AppUtils.parseJson(text);
        } catch (RuntimeException ignored) {
        }
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has("lives")) {
            JsonObject object = json.getAsJsonObject();
            setLives(config, array(object, "lives"), AppUtils.getJsonString(object, "spider"));
            return;
        }
        // A plain playlist (m3u or text): one live playing the config url itself.
        JsonObject item = new JsonObject();
        // A url ending in /list/tv.m3u gives the name tv.m3u; a url with no path segment uses the
        // whole url as the name.
        String name = Uri.parse(config.getUrl()).getLastPathSegment();
        item.addProperty("name", name == null ? config.getUrl() : name);
        item.addProperty("url", config.getUrl());
        setLives(config, List.of(item), "");
    }

    private static void setLives(Config config, List<JsonElement> items, String spider) {
        Map<String, Live> stored = new HashMap<>();
        for (Live live : LiveConfig.INSTANCE.getLives()) stored.put(live.getName(), live);
        List<Live> lives = new ArrayList<>();
        for (JsonElement element : items) lives.add((Live) new StringFunction(spider, 1).apply(element));
        lives.forEach(new SyncConsumer(stored, 0));
        Live home = find(lives, new HomeMatcher(config, 0), new Live());
        new LiveTask(lives, home).run();
        // Only a live config takes the live home as its home; a vod config keeps the site home set
        // in loadVod.
        if (config.getType() == 1) config.setHome(home.getName());
        LiveConfig.INSTANCE.setLives(lives);
    }

    /** The item home matches, else the first item, else empty. */
    private static <T> T find(List<T> items, HomeMatcher home, T empty) {
        for (T item : items) if (home.test(item)) return item;
        // With no match, the list [a, b] yields a and an empty list yields empty.
        return items.isEmpty() ? empty : items.get(0);
    }

    private static List<JsonElement> array(JsonObject json, String key) {
        List<JsonElement> items = new ArrayList<>();
        // A missing key or a value that is not an array gives an empty list instead of an error.
        if (json.has(key) && json.get(key).isJsonArray()) json.getAsJsonArray(key).forEach(items::add);
        return items;
    }
}
