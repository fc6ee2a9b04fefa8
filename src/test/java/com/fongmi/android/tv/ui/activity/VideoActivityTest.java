/*
 * Drives small function objects (MultiConsumer, BoundPredicate, BoundFunction and the Switch
 * classes), which pick their behaviour by an int kind, over vod beans and activities. The tests
 * cover selecting or appending a flag on the video screen, matching category types by name and
 * attaching their filters, and copying a filter with its initial value active. They also cover
 * turning a torrent file into an episode, reading episode numbers, filtering titles, sizes and
 * danmaku, and marking the chosen danmaku.
 */
package com.fongmi.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.fn.BoundFunction;
import app.fn.BoundPredicate;
import app.fn.MultiConsumer;
import app.fn.SwitchConsumer;
import app.fn.SwitchFunction;
import app.fn.SwitchPredicate;
import app.torrent.TorrentSource;

import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Value;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** A vod result's types and filters, episodes, danmaku, and the flag the video screen picks. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void chosenFlagIsSelectedOrAdded() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        video.flagAdapter.items.addAll(List.of(new Flag("a"), new Flag("b"), new Flag("c")));
        // Flag "b" is already at index 1, so it is selected and the count stays at 3.
        new MultiConsumer(video, new Flag("a"), 3).accept(new Flag("b"));
        assertEquals(3, video.flagAdapter.getItemCount());
        assertEquals(1, video.flagAdapter.selected);
        // Flag "d" is absent, so it is appended at index 3 and selected. The next assertion shows
        // that flags with the same name are equal.
        new MultiConsumer(video, new Flag("b"), 3).accept(new Flag("d"));
        assertEquals(4, video.flagAdapter.getItemCount());
        assertEquals(3, video.flagAdapter.selected);
        assertEquals(new Flag("d"), video.flagAdapter.items.get(3));
        assertFalse(new BoundPredicate(new Flag("a"), 6).test(new Flag("d")));
    }

    @Test
    public void resultTypesGetTheirFilters() throws Exception {
        // Three types are defined, but filters exist only for ids 1 and 2, with an empty list for
        // 2.
        Result result = Result.fromObject(new JSONObject(("{'class':[{'type_id':'1','type_name':'Movie'},{'type_id':'2','type_name':'TV'},"
                + "{'type_id':'3','type_name':'Anime'}],'filters':{'1':[{'key':'year','init':'2023','value':[{'n':'24','v':'2024'},{'n':'23','v':'2023'}]}],'2':[]}}").replace('\'', '"')));
        List<Class> types = result.getTypes();
        // Categories pick types by name, in their own order; an unknown name picks none.
        assertEquals(List.of(types.get(1), types.get(0)), Stream.of("TV", "Movie", "Cartoon").flatMap(new BoundFunction(result, 2)).collect(Collectors.toList()));
        // Kind 9 sets each type's filters from the result's map by type id: id 1 gets the same
        // list instance, id 2 an empty list, and id 3 null, since it has no key.
        types.stream().filter(new BoundPredicate(result, 2)).forEach(new SwitchConsumer(result, 9));
        assertSame(result.getFilters().get("1"), types.get(0).getFilters());
        assertTrue(types.get(1).getFilters().isEmpty());
        assertNull(types.get(2).getFilters());
        // A copy of a filter marks its initial value; the result's own filter stays as it was.
        Filter filter = result.getFilters().get("1").get(0);
        // Kind 14 activates the value that equals the init "2023", the second of the two.
        Filter copy = (Filter) new SwitchFunction(25).apply(filter);
        copy.getValue().forEach(new SwitchConsumer(copy, 14));
        assertEquals(List.of(false, true), copy.getValue().stream().map(Value::isActivated).collect(Collectors.toList()));
        assertFalse(filter.getValue().get(1).isActivated());
        VodActivity vod = Robolectric.buildActivity(VodActivity.class).setup().get();
        // Kind 17 appends each type to the activity's types, in order.
        types.forEach(new SwitchConsumer(vod, 17));
        assertEquals(types, vod.types);
    }

    @Test
    public void episodesAndDanmaku() {
        // 1572864 bytes is 1.5 × 1048576, which shows as "1.5 MB".
        Episode file = (Episode) new BoundFunction(new TorrentSource(), 4).apply(new TorrentFileInfo("a.mkv", 1572864L, "http://127.0.0.1/a"));
        assertEquals("a.mkv [1.5 MB]", file.getName());
        assertEquals("http://127.0.0.1/a", file.getUrl());
        // Episode numbers from the rules that match; titles with 季 or empty are left out; only positive sizes pass.
        assertEquals(List.of(12, 3), Stream.of(new Episode.Rule("第(\\d+)集", "第12集"), new Episode.Rule("EP(\\d+)", "Trailer"), new Episode.Rule("EP(\\d+)", "EP03"))
                .filter(new SwitchPredicate(9)).map(new SwitchFunction(28)).collect(Collectors.toList()));
        assertEquals(List.of("Movie"), Stream.of("第二季", "", "Movie").filter(new SwitchPredicate(13)).collect(Collectors.toList()));
        assertEquals(List.of(5L), Stream.of(0L, -1L, 5L).filter(new SwitchPredicate(14)).collect(Collectors.toList()));
        // Danmaku without a url are dropped; the one with the chosen url is selected, the rest not.
        List<Danmaku> items = (List<Danmaku>) Stream.of(new Danmaku("http://127.0.0.1/a.xml"), new Danmaku("http://127.0.0.1/b.xml"), new Danmaku(null))
                .filter(new SwitchPredicate(4)).collect(Collectors.toList());
        assertEquals(2, items.size());
        items.get(0).setSelected(true);
        // Kind 10 sets each item's selected flag by whether its url equals "b.xml", which clears
        // the earlier selection of "a.xml".
        items.forEach(new SwitchConsumer(new Danmaku("http://127.0.0.1/b.xml"), 10));
        assertFalse(items.get(0).isSelected());
        assertTrue(items.get(1).isSelected());
    }
}
