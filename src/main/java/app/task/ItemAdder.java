/*
 * Consumer that adds each accepted item to a list given at construction. Kind 0 treats element 0
 * of the list as a Group and adds Channel items to it. Any other kind adds Flag items to the list
 * itself.
 */
package app.task;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Group;


import java.util.List;
import java.util.function.Consumer;

public final class ItemAdder implements Consumer {
    public final int kind;
    public final List items;

    public ItemAdder(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Needs a non-empty list whose element 0 is a Group; an empty list throws
                // IndexOutOfBoundsException.
                Channel channel = (Channel) obj;
                ((Group) (this.items.get(0))).add(channel);
                break;
            default:
                // Items are appended as they arrive, with no duplicate check.
                this.items.add((Flag) obj);
                break;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
