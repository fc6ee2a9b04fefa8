package config;

import app.ui.binding.ParseHolder;

import player.PlayerController;

/**
 * Kind 3, on the main thread: the parse found nothing. It releases the parse and tells the player;
 * a parse already released (another result won) tells nobody.
 */
public class CallbackRunnable implements Runnable {
    public final ParseHolder holder;

    public CallbackRunnable(ParseHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        PlayerController player = (PlayerController) holder.extra;
        // With no player, nobody is waiting, so the parse is neither released nor reported.
        if (player == null) return;
        // The parse is released first, and only then does the player hear that it found nothing.
        holder.release();
        player.showEmpty();
    }
}
