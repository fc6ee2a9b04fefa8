package player;

import android.os.SystemClock;

import app.task.UiTask;
import callback.ParseCallback;

import java.util.Map;

/**
 * The app's player state without a decoder: the URL and headers it plays and a position that runs
 * with the clock while playing. Parse results arrive through ParseCallback.
 */
public class PlayerController implements ParseCallback {
    public final String tag;
    public String url;
    public Map headers;
    private long position;
    /**
     * -1 while stopped; while playing, the uptime from which position counts.
     */
    private long playingSince = -1;

    public PlayerController(String tag) {
        this.tag = tag;
    }

    /** A parse found the play URL: play it from the start with its headers. */
    @Override
    public void startParse(String url, String from, Map headers) {
        this.url = url;
        this.headers = headers;
        position = 0;
        // uptimeMillis does not follow wall-clock changes, so elapsed play time never runs
        // backwards.
        playingSince = SystemClock.uptimeMillis();
    }

    /** No parse gave a URL: post the player's error event (UiTask kind 4). */
    @Override
    public void showEmpty() {
        new UiTask(this, 4).run();
    }

    public long getPosition() {
        // While playing, the position is base plus elapsed time, e.g. 5000 plus 1200 ms gives
        // 6200.
        return playingSince < 0 ? position : position + SystemClock.uptimeMillis() - playingSince;
    }

    public void seekTo(long ms) {
        // Negative targets clamp to 0; while playing, elapsed time restarts from the new position.
        position = Math.max(0, ms);
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    /** Stops playback and drops the media: position 0, no URL. */
    public void stop() {
        playingSince = -1;
        position = 0;
        url = null;
        headers = null;
    }
}
