/*
 * Writes a JSON config into the app cache and registers it as a Config with a chosen home and
 * parse. It then loads the config through the settings screen. The tests check which sites, parses
 * and lives end up activated in the global site, parse and live registries. Loading runs in the
 * background, so the helper polls the main looper until the settings URL field fills or a toast
 * appears. Saved configs and earlier choices remain across loads within a test, which the count
 * checks and the stored-choice checks depend on.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.fn.BoundPredicate;
import app.fn.MultiConsumer;
import app.fn.SwitchFunction;
import app.fn.SwitchPredicate;
import app.task.ItemAdder;
import app.task.WallpaperLoader;
import app.util.FileUtil;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.google.gson.Gson;

import config.LiveConfig;
import config.ParseRepository;
import config.SiteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** Configs are found or made, loaded from the settings screen, and their home items activated. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {
    /**
     * Written with single quotes and turned into JSON when saved. s2 is unsearchable and s3
     * hidden, p2 has type 1, and L2 is marked to boot.
     */
    private static final String VOD = "{'spider':'a.jar','sites':[{'key':'s1'},{'key':'s2','searchable':0},{'key':'s3','hide':1}],"
            + "'parses':[{'name':'p1','url':'http://127.0.0.1/p1?url='},{'name':'p2','type':1,'url':'http://127.0.0.1/p2?url='}],"
            + "'lives':[{'name':'L1','url':'http://127.0.0.1/1.m3u'},{'name':'L2','url':'http://127.0.0.1/2.m3u','boot':true}]}";

    /** Saves the config of this file with home and parse, then loads it from the settings screen. */
    private Config load(String name, String json, int type, String home, String parse) throws Exception {
        File file = new File(App.instance.getCacheDir(), name);
        // A null json writes no file, which is how the failing-load case is built.
        if (json != null) FileUtil.write(file, json.replace('\'', '"'));
        Config config = Config.find("file:/" + file.getPath(), type);
        config.setHome(home);
        config.setParse(parse);
        config.save();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Starts the load from the settings screen for this config.
        new MultiConsumer(setting, config, 2).accept(true);
        // Polls up to 250 times at 20 ms each, about 5 seconds. It stops as soon as the URL text
        // is set on success or any toast appears on failure.
        for (int i = 0; i < 250 && setting.url.length() == 0 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Only a load that had a file is expected to put the config URL into the settings field.
        if (json != null) assertEquals(config.getUrl(), setting.url.getText().toString());
        // Looked up again so the returned Config carries what the load stored, such as a fallback
        // home.
        return Config.find(config.getUrl(), type);
    }

    @Test
    public void settingsLoadActivatesTheHomeSiteAndParse() throws Exception {
        Config config = load("vod.json", VOD, 0, "s2", "p2");
        assertEquals(1, Config.getAll().size());
        assertEquals("s2", config.getHome());
        assertEquals("p2", config.getParse());
        // Only the home site s2 is activated; likewise only p2 among parses, while among lives the
        // boot flag picks L2.
        assertEquals(List.of(false, true, false), SiteConfig.INSTANCE.getSites().stream().map(Site::isActivated).toList());
        assertEquals(List.of(false, true), ParseRepository.instance.findAll().stream().map(Parse::isActivated).toList());
        assertEquals(List.of(true, false), LiveConfig.INSTANCE.getLives().stream().map(Live::isActivated).toList());
        // The two predicates drop the unsearchable s2 and the hidden s3, leaving s1, which the
        // function maps to its key.
        assertEquals(List.of("s1"), SiteConfig.INSTANCE.getSites().stream().filter(new SwitchPredicate(7)).filter(new SwitchPredicate(10)).map(new SwitchFunction(12)).toList());
        assertEquals(List.of("L1", "L2"), LiveConfig.INSTANCE.getLives().stream().map(new SwitchFunction(9)).toList());
        WallpaperLoader wallpaper = new WallpaperLoader();
        // A type 2 config with the same URL connects the wallpaper loader; one with another URL
        // disconnects it. Each lookup adds a config, so the count grows from 1 to 3.
        wallpaper.updateConfig(Config.find(config.getUrl(), 2));
        assertTrue(wallpaper.connected);
        wallpaper.updateConfig(Config.find("http://127.0.0.1/other.jpg", 2));
        assertEquals(false, wallpaper.connected);
        assertEquals(3, Config.getAll().size());
    }

    @Test
    public void missingHomeFallsBackToFirstAndStoredChoicesAreKept() throws Exception {
        load("vod.json", VOD, 0, "gone", null);
        // The second load finds s2 without "searchable" and L2 without "boot": both keep the stored choice.
        Config config = load("vod2.json", VOD.replace(",'searchable':0", "").replace(",'boot':true", ""), 0, "gone", "gone");
        // The home "gone" matches no site, so the first site s1 becomes home and is the only one
        // activated.
        assertEquals("s1", config.getHome());
        assertEquals(List.of(true, false, false), SiteConfig.INSTANCE.getSites().stream().map(Site::isActivated).toList());
        // The stored unsearchable choice from the first load outlives the second file, which no
        // longer says so.
        assertEquals(false, SiteConfig.INSTANCE.getSite("s2").isSearchable());
        assertTrue(new Gson().toJson(LiveConfig.INSTANCE.getLives().get(1)).contains("\"boot\":true"));
        // No parse name matches, so the first parse p1 is activated.
        assertEquals(List.of(true, false), ParseRepository.instance.findAll().stream().map(Parse::isActivated).toList());

        // The substring runs from the lives array to the end of VOD, whose trailing "]}" closes
        // both the array and the new object.
        config = load("live.json", "{'lives':" + VOD.substring(VOD.indexOf("[{'name':'L1'")), 1, "L2", null);
        assertEquals("L2", config.getHome());
        assertEquals(List.of(false, true), LiveConfig.INSTANCE.getLives().stream().map(Live::isActivated).toList());

        // With no file the load fails and shows a toast, which ends the polling early.
        load("none.json", null, 0, null, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Loading failed\n"));
    }

    @Test
    public void keysAndAddersOfBeans() {
        Gson gson = new Gson();
        // Mode 10 maps a Keep to its key unchanged, suffix included.
        assertEquals("s1@@@7", new SwitchFunction(10).apply(new Keep("s1@@@7")));
        // Keeps only strings that are keys of the bound map.
        assertEquals(List.of("s1"), Stream.of("s1", "s9").filter(new BoundPredicate(Map.of("s1", 1), 0)).toList());

        List<Group> groups = List.of(new Group());
        List<Channel> channels = List.of(gson.fromJson("{'name':'A'}", Channel.class), gson.fromJson("{'name':'B'}", Channel.class));
        // Mode 0 adds each channel to the first group; mode 1 below appends each flag to the list
        // in order.
        channels.forEach(new ItemAdder(groups, 0));
        assertEquals(channels, groups.get(0).getChannel());
        List<Flag> flags = new ArrayList<>();
        List.of(new Flag("f1"), new Flag("f2")).forEach(new ItemAdder(flags, 1));
        assertEquals(List.of(new Flag("f1"), new Flag("f2")), flags);
    }
}
