package task;

import app.ui.binding.ParseHolder;

import com.fongmi.android.tv.bean.Parse;

/** Asks one JSON parser for the play url; a failure stays silent so the other parsers still count. */
public class ParseTask implements Runnable {
    public final ParseHolder holder;
    public final Parse parse;
    public final String url;

    public ParseTask(ParseHolder holder, Parse parse, String url) {
        this.holder = holder;
        this.parse = parse;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            holder.fetchParse(parse, url, false);
        } catch (Exception e) {
        }
    }
}
