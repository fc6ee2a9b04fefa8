package task;

import app.fn.SwitchConsumer;

import com.fongmi.android.tv.bean.Live;

import java.util.List;

/** Marks live as the active one in lives (each live hears setActivated(live)). */
public class LiveTask implements Runnable {
    public final List<Live> lives;
    public final Live live;

    public LiveTask(List<Live> lives, Live live) {
        this.lives = lives;
        this.live = live;
    }

    @Override
    public void run() {
        // SwitchConsumer kind 2 is the live case; sites use kind 3.
        lives.forEach(new SwitchConsumer(this, 2));
    }
}
