package player;

import app.ui.binding.ParseHolder;

import com.fongmi.android.tv.App;

import custom.DialogView;

import java.util.ArrayList;
import java.util.Map;

/** On the main thread: opens url in a new web page that reports the media url it finds to the parse. */
public class WebLoadTask implements Runnable {
    public final ParseHolder holder;
    public final String from, url, click;
    public final Map headers;

    /**
     * key is accepted but not kept.
     */
    public WebLoadTask(ParseHolder holder, String key, String from, Map headers, String url, String click) {
        this.holder = holder;
        this.from = from;
        this.headers = headers;
        this.url = url;
        this.click = click;
    }

    @Override
    public void run() {
        // a parse released before this ran opens no page
        if (holder.extra == null) return;
        DialogView view = new DialogView(App.instance);
        ((ArrayList) holder.root).add(view);
        // click is passed to the page as given.
        view.start(from, headers, url, click, holder);
    }
}
