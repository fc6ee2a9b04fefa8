package app.fn;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Epg;

import java.util.function.Consumer;

/** Gives a channel what was found for its tvg-id: kind 0 its EPG, kind 1 its logo. */
public class ChannelUpdater implements Consumer {
    public final Channel channel;
    public final int kind;

    public ChannelUpdater(Channel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Any kind other than 0 is treated as 1, so item must then be a String logo.
        if (kind == 0) channel.setData((Epg) item);
        else channel.setLogo((String) item);
    }
}
