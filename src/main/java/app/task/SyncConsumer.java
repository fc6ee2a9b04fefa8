/*
 * Consumer that syncs each accepted Live or Site with its counterpart from a map. The lookup key
 * is the Live name for kind 0 and the Site key for any other kind.
 */
package app.task;

import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;


import java.util.Map;
import java.util.function.Consumer;

public final class SyncConsumer implements Consumer {
    public final int kind;
    public final Map map;

    public SyncConsumer(Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        String key;
        switch (this.kind) {
            case 0:
                Live live = (Live) obj;
                key = live.getName();
                // map.get returns null when no entry matches the name, and that null is passed to
                // sync unchanged.
                live.sync((Live) this.map.get(key));
                break;
            default:
                Site site = (Site) obj;
                key = site.getKey();
                site.sync((Site) this.map.get(key));
                break;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
