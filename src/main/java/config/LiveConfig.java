/*
 * One shared holder of the live list. getLives returns the stored list itself, and setLives swaps
 * the given list in without copying it.
 */
package config;

import com.fongmi.android.tv.bean.Live;

import java.util.ArrayList;
import java.util.List;

/** The lives of the loaded live config. */
public class LiveConfig {
    public static final LiveConfig INSTANCE = new LiveConfig();
    private List<Live> lives = new ArrayList<>();

    public List<Live> getLives() {
        return lives;
    }

    public void setLives(List<Live> lives) {
        this.lives = lives;
    }
}
