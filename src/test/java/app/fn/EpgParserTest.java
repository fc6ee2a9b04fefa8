/*
 * Builds EPG entries from XMLTV programmes and maps guide channel names and icons to ids. It then
 * indexes live channels by tvg id, tvg name and name, and finally hands each channel its EPG and
 * logo. Each step is checked with small Gson-built beans. The parser's shared date format has its
 * time zone changed during the test; the old zone is saved when the test object is built and put
 * back after each test.
 */
package app.fn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.core.Holder;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Epg;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Tv;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** An XMLTV guide gives live channels their EPG and logo by tvg-id. */
@RunWith(RobolectricTestRunner.class)
public class EpgParserTest {
    /**
     * Saved here because the format is static and the test changes its zone.
     */
    private final TimeZone zone = EpgParser.dateFormat.getTimeZone();

    private static <T> T from(String json, java.lang.Class<T> type) {
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    @After
    public void restoreZone() {
        EpgParser.dateFormat.setTimeZone(zone);
    }

    private static Epg epg(String key, String... times) {
        // Creates an empty Epg for this key and the given date.
        Epg epg = (Epg) new StringFunction("2024-01-01", 0).apply(key);
        SwitchConsumer add = new SwitchConsumer(epg, 0);
        // Times come in start/stop pairs; the pair at i becomes programme Pi/2, so an odd count
        // would fail on the missing stop.
        for (int i = 0; i < times.length; i += 2) {
            add.accept(from("{'channel':'" + key + "','title':'P" + i / 2 + "','start':'" + times[i] + "','stop':'" + times[i + 1] + "'}", Tv.Programme.class));
        }
        return epg;
    }

    @Test
    public void guideFillsChannels() {
        // The format's zone becomes GMT+08:00, which decides the clock strings shown below.
        new SwitchConsumer(TimeZone.getTimeZone("GMT+08:00"), 8).accept(EpgParser.dateFormat);
        // Programmes of two channels; one start is unreadable and falls back to the epoch.
        Map<String, Epg> epgs = new HashMap<>();
        // The second c1 programme at 02:00 +0000 is 10:00 at +08:00, which is why it shows
        // 10:00-11:00.
        epgs.put("c1", epg("c1", "20240101083000 +0800", "20240101093000 +0800", "20240101020000 +0000", "20240101030000 +0000"));
        epgs.put("c2", epg("c2", "not a time", "20240101100000 +0800"));
        List<EpgData> c1 = epgs.get("c1").getList();
        assertEquals("c1", epgs.get("c1").getKey());
        assertEquals(2, c1.size());
        assertEquals("P0", c1.get(0).getTitle());
        // 08:30 +0800 is 00:30 UTC on 2024-01-01, that is 1704067200000 + 1800000 = 1704069000000
        // ms; the stop is 3600000 later.
        assertEquals(1704069000000L, c1.get(0).getStartTime());
        assertEquals(1704072600000L, c1.get(0).getEndTime());
        assertEquals("08:30", c1.get(0).getStart());
        assertEquals("10:00", c1.get(1).getStart());
        assertEquals("11:00", c1.get(1).getEnd());
        // The unreadable start gives 0.
        assertEquals(0L, epgs.get("c2").getList().get(0).getStartTime());
        // Mode 3 parses its string with the given format.
        assertEquals(new Date(1704069000000L), new StringFunction("20240101083000 +0800", 3).apply(EpgParser.dateFormat));

        // Guide channels: display name -> id (later one kept), id -> first icon src.
        List<Tv.Channel> tv = List.of(
                from("{'id':'c1','displayName':[{'text':'One'},{'text':''}]}", Tv.Channel.class),
                from("{'id':'c1','src':'http://127.0.0.1/c1.png','displayName':[{'text':'CCTV1'}]}", Tv.Channel.class),
                from("{'id':'c2','displayName':[{'text':'One'}]}", Tv.Channel.class));
        Map<String, String> names = new HashMap<>();
        for (Tv.Channel item : tv) {
            ((Stream<?>) new SwitchFunction(1).apply(item)).map(new SwitchFunction(2)).filter(new SwitchPredicate(0))
                    .forEach(name -> names.merge((String) name, (String) new SwitchFunction(5).apply(item), new SwitchBinaryOperator(2)));
        }
        assertEquals(Map.of("One", "c2", "CCTV1", "c1"), names);
        Map<String, String> logos = new HashMap<>();
        for (String id : List.of("c1", "c2")) {
            List<Tv.Channel> same = tv.stream().filter(item -> id.equals(item.getId())).collect(Collectors.toList());
            ((Optional<?>) new SwitchFunction(3).apply(same)).ifPresent(new MultiConsumer(logos, id, 0));
        }
        // The first c1 entry has no icon and leaves the stored logo unchanged.
        new MultiConsumer(logos, "c1", 0).accept(tv.get(0));
        assertEquals(Map.of("c1", "http://127.0.0.1/c1.png"), logos);

        // Live groups: the keep group and empty groups are left out.
        List<Group> groups = new ArrayList<>(List.of(
                from("{'channel':[{'name':'CCTV-1','tvgId':'c1','tvgName':'CCTV1'},{'name':'News','tvgId':'c2'},{'name':'Other','tvgId':'zz','logo':'own'}]}", Group.class),
                from("{'keep':true,'channel':[{'name':'Kept','tvgId':'c1'}]}", Group.class),
                from("{}", Group.class)));
        // Only the empty group is removed; the keep group stays, so two remain.
        groups.removeIf(new SwitchPredicate(5));
        assertEquals(2, groups.size());
        // The keep group is skipped here, so the three channels all come from the first group.
        List<Channel> channels = (List<Channel>) groups.stream().filter(new SwitchPredicate(3)).flatMap(new SwitchFunction(4)).collect(Collectors.toList());
        assertEquals(3, channels.size());
        // Each channel is indexed by tvg id, tvg name and name, giving seven keys.
        Map<String, Channel> keys = (Map<String, Channel>) channels.stream().flatMap(new SwitchFunction(7))
                .collect(Collectors.toMap(new SwitchFunction(8), new SwitchFunction(0), new SwitchBinaryOperator(0)));
        assertEquals(Set.of("c1", "CCTV1", "CCTV-1", "c2", "News", "zz", "Other"), keys.keySet());
        assertSame(channels.get(0), new BoundFunction(keys, 0).apply("CCTV1"));
        assertNull(new BoundFunction(keys, 0).apply("missing"));
        // Keeps the channels of the first group whose names are in the set.
        assertEquals(List.of(channels.get(1)), ((Stream<Channel>) new SwitchFunction(6).apply(groups.get(0))).filter(new BoundPredicate(Set.of("News"), 1)).collect(Collectors.toList()));

        // Every channel, the kept ones too, picks up EPG and logo by tvg-id; an unknown id is left as it was.
        groups.stream().flatMap(new SwitchFunction(11)).forEach(new SwitchConsumer(new Holder(epgs, logos, 0), 1));
        assertSame(epgs.get("c1"), groups.get(1).getChannel().get(0).getData());
        assertSame(epgs.get("c1"), channels.get(0).getData());
        assertEquals("http://127.0.0.1/c1.png", channels.get(0).getLogo());
        assertSame(epgs.get("c2"), channels.get(1).getData());
        // c2 has no guide icon, so News keeps an empty logo.
        assertEquals("", channels.get(1).getLogo());
        assertNull(channels.get(2).getData());
        // The unknown id zz gets no EPG, and its own logo is kept.
        assertEquals("own", channels.get(2).getLogo());
        // Mode 1 sets the logo and mode 0 sets the EPG data.
        new ChannelConsumer(channels.get(2), 1).accept("set");
        new ChannelConsumer(channels.get(2), 0).accept(epgs.get("c2"));
        assertEquals("set", channels.get(2).getLogo());
        assertSame(epgs.get("c2"), channels.get(2).getData());
    }
}
