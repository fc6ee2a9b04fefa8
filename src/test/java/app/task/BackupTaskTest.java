/*
 * Runs BackupTask kinds against the app's backup folder and local file and logs each callback in
 * calls. The tests cover pruning to five archives, the gzip JSON content, empty and reset runs,
 * the report each kind gives, and folders that block an archive from being written.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.FileUtil;
import callback.TaskCallback;
import com.fongmi.android.tv.bean.Config;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/** Backup and reset. */
@RunWith(RobolectricTestRunner.class)
public class BackupTaskTest {
    /**
     * Outcomes are kept in call order; each failure logs 'error ' plus its message.
     */
    private final List<String> calls = new ArrayList<>();
    private final TaskCallback callback = new TaskCallback() {
        @Override public void onSuccess() { calls.add("success"); }
        @Override public void onError(String msg) { calls.add("error " + msg); }
        @Override public void onEmpty() { calls.add("empty"); }
    };

    @Test
    public void backupKeepsTheFiveNewestAndHoldsTheSavedConfigs() throws Exception {
        // Saves two config urls that the new archive must hold.
        Config.find("http://127.0.0.1/vod.json", 0);
        Config.find("http://127.0.0.1/live.m3u", 1);
        File dir = FileUtil.getBackupDir();
        dir.mkdirs();
        // Creates five old archives stamped by minute, tv-202001010000 to tv-202001010004, all of
        // which sort before a current name.
        for (int i = 0; i < 5; i++) new File(dir, "tv-20200101000" + i + ".bk.gz").createNewFile();
        new BackupTask(callback, 4).run();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("success"), calls);
        String[] names = dir.list();
        Arrays.sort(names);
        assertEquals(5, names.length);
        // The oldest archive was removed, leaving the other four and the new one.
        assertEquals("tv-202001010001.bk.gz", names[0]);
        // names[4] is the new archive, which sorts last by its minute stamp.
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(new File(dir, names[4])))) {
            JsonArray config = JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject().getAsJsonArray("config");
            assertEquals(2, config.size());
            assertEquals("http://127.0.0.1/live.m3u", config.get(1).getAsJsonObject().get("url").getAsString());
        }
    }

    @Test
    public void emptyResetAndReportKinds() throws Exception {
        // A local file holding '{}' leaves nothing to back up.
        FileUtil.write(FileUtil.getLocalFile(), "{}");
        new BackupTask(callback, 4).run();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("empty"), calls);
        assertEquals(0, FileUtil.listFiles(FileUtil.getBackupDir()).size());

        calls.clear();
        Config.find("http://127.0.0.1/vod.json", 0);
        new BackupTask(callback, 6).run();
        assertFalse(FileUtil.getLocalFile().exists());
        // Kind 6 deletes the local file at once but reports only after the looper idles.
        assertTrue(calls.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("success"), calls);

        calls.clear();
        for (int kind : new int[]{0, 1, 2, 3, 5}) new BackupTask(callback, kind).run();
        // These kinds report without the looper being idled; kinds 1, 2 and 3 give an error with
        // an empty message.
        assertEquals(List.of("success", "error ", "error ", "error ", "empty"), calls);
    }

    @Test
    public void aFailedWriteOrCompressionReportsAnError() throws Exception {
        Config.find("http://127.0.0.1/vod.json", 0);
        // a folder in the way of the .bk (an archive of that minute beside it) or of the .bk.gz
        for (String end : new String[]{".bk", ".bk.gz"}) {
            FileUtil.delete(FileUtil.getBackupDir());
            // The next minute is covered too, in case the clock turns over during the run.
            for (long t : new long[]{0, 60000}) {
                File name = new File(FileUtil.getBackupDir(), "tv-" + new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date(System.currentTimeMillis() + t)));
                new File(name + end).mkdirs();
                // With the .bk.gz end, a folder already holds this name, so no file is made.
                new File(name + ".bk.gz").createNewFile();
            }
            new BackupTask(callback, 4).run();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("error ", "error "), calls);
    }
}
