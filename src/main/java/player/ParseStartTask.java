package player;

import app.ui.binding.ParseHolder;

import java.util.Map;

/**
 * On the main thread: the first parse result wins. It releases the parse (stopping the other
 * parsers and web pages) and hands url, from and headers to the player; a result that arrives
 * after that finds the parse released and is dropped.
 */
public class ParseStartTask implements Runnable {
    public final ParseHolder holder;
    public final Map headers;
    public final String url, from;

    /**
     * kind is accepted but not kept.
     */
    public ParseStartTask(ParseHolder holder, Map headers, String url, String from, int kind) {
        this.holder = holder;
        this.headers = headers;
        this.url = url;
        this.from = from;
    }

    @Override
    public void run() {
        PlayerController player = (PlayerController) holder.extra;
        if (player == null) return;
        // Releasing before startParse stops the other parsers and pages first, so only this result
        // reaches the player.
        holder.release();
        player.startParse(url, from, headers);
    }
}
