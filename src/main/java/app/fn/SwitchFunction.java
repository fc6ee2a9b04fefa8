/*
 * Maps one value to another according to a type code given at construction, acting as a stream
 * mapper for channel, group, EPG, site, HTML node and device data. Several branches return streams
 * meant for flatMap, such as a group's channels or an EPG channel's display names. Others extract
 * a key or name for grouping and lookups. A few branches ignore their input and return a freshly
 * built container or object.
 */
package app.fn;

import collection.ArrayBackedMap;
import convert.Converter;
import node.HtmlElement;
import node.HtmlNode;
import node.HtmlText;
import plugin.Extension;
import strings.BuilderHolder;
import text.Builders;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;
import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int type;

    public SwitchFunction(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        int i = this.type;
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return (Channel) ((AbstractMap.SimpleEntry) obj).getValue();
            case 1:
                return ((Tv.Channel) obj).getDisplayName().stream();
            case 2:
                return ((Tv.DisplayName) obj).getText();
            case 3:
                // Returns an Optional holding the first element accepted by predicate code 1, or
                // an empty Optional when no element passes or the list is empty.
                return ((List) obj).stream().filter(new SwitchPredicate(1)).findFirst();
            case 4:
                return ((Group) obj).getChannel().stream();
            case 5:
                return ((Tv.Channel) obj).getId();
            case 6:
                return ((Group) obj).getChannel().stream();
            case 7:
                Channel channel = (Channel) obj;
                // Candidate names are taken in the order tvg id, tvg name, then channel name.
                // Predicate code 2 drops unwanted ones, and each remaining name is mapped together
                // with the channel.
                return Stream.of(channel.getTvgId(), channel.getTvgName(), channel.getName()).filter(new SwitchPredicate(2)).map(new BoundFunction(channel, 1));
            case 8:
                return (String) ((AbstractMap.SimpleEntry) obj).getKey();
            case 9:
                return ((Live) obj).getName();
            case 10:
                return ((Keep) obj).getKey();
            case 11:
                return ((Group) obj).getChannel().stream();
            case 12:
                return ((Site) obj).getKey();
            case 13:
                return Parse.objectFrom((JsonElement) obj);
            case 14:
                String str = (String) obj;
                return new Object();
            case 15:
                BuilderHolder holder = (BuilderHolder) obj;
                // Releasing takes the builder's text and then clears the holder's builder, so the
                // holder cannot hand out the same builder again.
                String released = Builders.release(holder.builder);
                holder.builder = null;
                return released;
            case 16:
                HtmlNode node = (HtmlNode) obj;
                // Text nodes give their text, a br element gives a newline and any other node
                // gives an empty string, so joining the results keeps line breaks.
                return node instanceof HtmlText ? ((HtmlText) node).getText() : node.nameIs("br") ? "\n" : "";
            case 17:
                // Callers get a read-only view of the list; any write through it throws
                // UnsupportedOperationException.
                return Collections.unmodifiableList((List) obj);
            case 18:
                String str2 = (String) obj;
                return new HashMap();
            case 19:
                return ((HtmlElement) obj).getOwnText();
            case 20:
                return ((HtmlElement) obj).collectText();
            case 21:
                return ((HtmlNode) obj).render();
            case 22:
                HtmlNode node2 = (HtmlNode) obj;
                return new WeakHashMap();
            case 23:
                // Casting through the Class object throws ClassCastException for a value that is
                // not an Extension, rather than returning null.
                return Extension.class.cast(obj);
            case 24:
                Class cls = (Class) obj;
                return new ArrayBackedMap(0);
            case 25:
                return ((Filter) obj).copy();
            case 26:
                return ((Device) obj).getName();
            case 27:
                return ((Device) obj).getUuid();
            case 28:
                return ((Episode.Rule) obj).episode();
            default:
                return Converter.fromString((String) obj);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        int i = this.type;
        return Function.super.compose(function);
    }
}
