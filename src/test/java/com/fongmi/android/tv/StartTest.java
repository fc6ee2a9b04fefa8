/*
 * Launches HomeActivity with VIEW intents and checks where it goes next. A video url is forwarded
 * to VideoActivity with the url as an extra, and a local m3u file is loaded as a live config that
 * opens LiveActivity. Another test reaches the local proxy the app starts in the background. It
 * checks that the port falls between 9978 and 9998 and that its /parse page builds one iframe per
 * jxs entry.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.github.catvod.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;

/** The launcher opens what a VIEW intent points to; the app starts its local proxy. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void videoUrlStartsVideoActivity() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/a/movie.mp4"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a/movie.mp4", next.getStringExtra("url"));
    }

    @Test
    public void appStartsItsLocalProxy() throws Exception {
        // The proxy starts off the main thread, so the test waits up to about 2 seconds for a
        // port.
        for (int i = 0; i < 100 && Proxy.getPort() < 0; i++) Thread.sleep(20);
        int port = Proxy.getPort();
        assertTrue(port >= 9978 && port <= 9998);
        try (InputStream in = new URL("http://127.0.0.1:" + port + "/parse?jxs=a;b&url=u").openStream()) {
            // Each ";"-separated jxs entry has the url appended to it: "a" and "u" give "au", and
            // "b" and "u" give "bu".
            assertTrue(new String(in.readAllBytes()).contains("<iframe src=\"au\"></iframe><iframe src=\"bu\"></iframe>"));
        }
    }

    @Test
    public void m3uFileLoadsAsLiveConfig() throws Exception {
        File file = new File(App.instance.getCacheDir(), "list.m3u");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("#EXTM3U\n#EXTINF:-1 group-title=\"A\",One\nhttp://127.0.0.1/1.m3u8\n");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();
        // The file loads asynchronously, so the test tries up to 50 times to sleep 100 ms and run
        // the main looper until an activity start appears.
        for (int i = 0; i < 50 && Shadows.shadowOf(home).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Peek leaves the intent in place; get takes it.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
    }
}
