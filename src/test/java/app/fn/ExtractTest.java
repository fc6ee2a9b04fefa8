/*
 * Checks the JSON-to-model functions: renderer dicts become collected items, audio transcodings
 * become streams through a local HTTP server, and stream sources, format entries, pictures and
 * badges pass through BoundFunction, StringFunction and SwitchPredicate kinds. Each result is
 * flattened to one string, so a single assertEquals checks every field in order.
 */
package app.fn;

import static org.junit.Assert.*;

import androidx.fragment.app.E;

import app.collect.ItemCollector;
import app.format.FormatSpec;
import app.json.JsonDict;
import app.media.MediaEntry;
import app.model.AudioCodec;
import app.model.Picture;
import app.provider.TrackExtractor;
import app.reader.StreamPage;
import app.reader.StreamSource;
import app.stream.MediaStream;
import app.util.ImageSpec;
import com.sun.net.httpserver.HttpServer;
import input.InputEntry;
import output.ItemParser;
import output.RawItem;
import reader.EntryReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ExtractTest {

    /**
     * Every single quote becomes a double quote, so JSON can sit in Java literals unescaped, but
     * no test value can hold an apostrophe.
     */
    static JsonDict json(String text) {
        return JsonDict.parse(text.replace('\'', '"'));
    }

    static String items(ItemCollector c) {
        // Fields print as type, id, name, uploader, thumbnail and duration, and items are joined
        // by '|'.
        return c.items.stream().map(i -> i.type + " " + i.id + " " + i.name + " " + i.uploader + " " + i.thumbnail + " " + i.duration).collect(Collectors.joining("|"));
    }

    static String str(Object o) {
        MediaStream s = (MediaStream) o;
        return s.id + " " + s.content + " " + s.format + " " + s.bitrate + " " + s.deliveryMethod;
    }

    static String pic(Function f, Object o) {
        Picture p = (Picture) f.apply(o);
        return p.url + " " + p.height + " " + p.width + " " + p.level;
    }

    @Test
    public void readersFromRenderers() {
        ItemCollector collector = new ItemCollector();
        // Maps a renderer dict to an ItemCollector.Reader, or to null for an entry it skips.
        Function toReader = new BoundFunction(new E(), 6);
        for (Object o : json("{'i':[{'compactVideoRenderer':{'videoId':'v1','title':{'simpleText':'One'},'shortBylineText':{'runs':[{'text':'Up'},{'text':'per'}]},"
                + "'thumbnail':{'thumbnails':[{'url':'s'},{'url':'l'}]},'lengthText':{'simpleText':'1:02:03'}}},"
                + "{'compactRadioRenderer':{'playlistId':'RD1','title':{'simpleText':'Mix'},'thumbnails':[{'thumbnails':[{'url':'m'}]}]}},"
                + "{'lockupViewModel':{'contentType':'LOCKUP_CONTENT_TYPE_VIDEO','contentId':'v2','metadata':{'lockupMetadataViewModel':{'title':{'content':'Two'},"
                + "'metadata':{'contentMetadataViewModel':{'metadataRows':[{'metadataParts':[{'text':{'content':'Chan'}}]}]}}}},'contentImage':{'thumbnailViewModel':"
                + "{'image':{'sources':[{'url':'a'},{'url':'b'},{'x':1}]},'overlays':[{'thumbnailOverlayBadgeViewModel':{'thumbnailBadges':[{'thumbnailBadgeViewModel':{'text':'4:05'}}]}}]}}}},"
                + "{'lockupViewModel':{'contentType':'LOCKUP_CONTENT_TYPE_PODCAST','contentId':'PL2','metadata':{'lockupMetadataViewModel':{'title':{'content':'Pod'}}},"
                + "'contentImage':{'collectionThumbnailViewModel':{'primaryThumbnail':{'thumbnailViewModel':{'image':{'sources':[{'url':'p'}]}}}}}}},"
                + "{'lockupViewModel':{'contentType':'LOCKUP_CONTENT_TYPE_SHORTS'}},{'compactVideoRenderer':{'title':{'simpleText':'no id'}}}]}").getArray("i")) {
            if (toReader.apply(o) != null) collector.commit((ItemCollector.Reader) toReader.apply(o));
        }
        // '1:02:03' gives 3600+120+3 = 3723 and the badge '4:05' gives 245. The runs 'Up' and
        // 'per' join to 'Upper'. The thumbnail is the last source with a url: 'l' for the first
        // video, 'b' for the second. The radio mix and the podcast get type 2, no uploader and
        // duration -1.
        assertEquals("0 v1 One Upper l 3723|2 RD1 Mix null m -1|0 v2 Two Chan b 245|2 PL2 Pod null p -1", items(collector));
        // The shorts lockup without a contentId and the video without a videoId add no item; one
        // of the two is this error.
        assertEquals(1, collector.errors.size());

        ItemCollector page = new ItemCollector();
        json("{'c':[{'playlistVideoRenderer':{'videoId':'p1','title':{'runs':[{'text':'P'}]},'lengthText':{'simpleText':'LIVE'}}},{'richItemRenderer':{'content':"
                + "{'reelItemRenderer':{'videoId':'r1','headline':{'simpleText':'Reel'}}}}},{'richItemRenderer':{'content':{'x':{}}}},{'continuationItemRenderer':{}}]}")
                .getArray("c").forEach(new MultiConsumer(page, new E(), 5));
        assertEquals("0 p1 P null null -1|1 r1 Reel null null -1", items(page));
    }

    @Test
    public void audioTranscodings() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String q = ex.getRequestURI().toString();
            byte[] body = (q.startsWith("/h") ? "<html></html>" : "{\"url\":\"http://cdn" + q + "\"}").getBytes();
            ex.sendResponseHeaders(q.startsWith("/gone") ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        String u = "http://127.0.0.1:" + server.getAddress().getPort(), f = "{'url':'" + u + "%s','preset':'%s','format':{'protocol':'%s'}},";
        ArrayList<MediaStream> streams = new ArrayList<>();
        try {
            // Dropped: similar mp3, encrypted, unknown preset, failing url, an HTML answer, no url.
            String t = "";
            // Each triple fills f with a path, a preset and a protocol.
            for (String c : "/a mp3_0_0 progressive|/b opus_0_0 hls|/c mp3_1_0 progressive|/d aac_160k ctr-encrypted-hls|/e abr_sq hls|/gone mp3_0_0 hls|/h mp3_0_0 hls|/g?s=1 aac_160k hls".split("\\|")) t += String.format(f, (Object[]) c.split(" "));
            json("{'t':[" + t + "{'preset':'mp3_0_0','format':{'protocol':'hls'}}]}").getArray("t").forEach(new MultiConsumer(new TrackExtractor("k"), streams, 4));
        } finally {
            // The server is stopped in finally, so it shuts down even when extraction throws.
            server.stop(0);
        }
        // Progressive gives delivery 1 and hls gives 3. client_id=k follows ? on a bare path and &
        // after the query s=1.
        assertEquals("mp3_0_0 http://cdn/a?client_id=k MP3 128 1|opus_0_0 http://cdn/b?client_id=k OPUS 64 3|aac_160k http://cdn/g?s=1&client_id=k M4A 160 3",
                streams.stream().map(ExtractTest::str).collect(Collectors.joining("|")));
    }

    @Test
    public void streamsEntriesPicturesAndBadges() {
        FormatSpec spec = new FormatSpec(140, AudioCodec.M4A, 128);
        spec.trackId = "en.1";
        MediaStream live = (MediaStream) new BoundFunction(new StreamPage(4), 7).apply(new StreamSource(spec, "u", true));
        BoundFunction vod = new BoundFunction(new StreamPage(0), 7);
        // StreamPage(4) gives delivery 2 even for a url source and keeps the trackId. With
        // StreamPage(0), the url source (true) gives 1 and the manifest text (false) gives 2.
        assertEquals("140 u M4A 128 2 en.1|140 u M4A 128 1|140 <MPD/> M4A 128 2", str(live) + " " + live.trackId + "|"
                + str(vod.apply(new StreamSource(spec, "u", true))) + "|" + str(vod.apply(new StreamSource(spec, "<MPD/>", false))));

        JsonDict formats = json("{'dash':{},'hls':{'u':1},'n':3,'mp4':{}}");
        // Two of the four entries pass both filters; each MediaEntry holds its key, the parent
        // dict and the nested value.
        List named = (List) formats.entrySet().stream().filter(new SwitchPredicate(16)).map(new BoundFunction(formats, 5)).filter(new SwitchPredicate(15)).collect(Collectors.toList());
        MediaEntry hls = (MediaEntry) named.get(0);
        assertTrue(named.size() == 2 && "hls".equals(hls.name) && hls.parent == formats && hls.value.containsKey("u"));

        JsonDict img = json("{'path':'/i','width':320,'big':{'url':'u'}}");
        // The url is the prefix plus the path. From the dict, the width is read and the missing
        // height becomes -1. Kind 7 fills the pattern with the path.
        assertEquals("h/m 9 12 2|h/i -1 320 4|x_hq 36 48 3", pic(new StringFunction("h", 4), new ImageSpec("/m", 9, 12, 2)) + "|"
                + pic(new StringFunction("h", 6), img) + "|" + pic(new StringFunction("%s_hq", 7), new ImageSpec("x", 36, 48, 3)));
        // A missing key yields the empty string, not null.
        assertEquals("u|", new StringFunction("big", 5).apply(img) + "|" + new StringFunction("none", 5).apply(img));

        String src = "{'element':{'type':{'imageType':{'image':{'sources':[1,{'clientResource':{'imageName':'%s'}}]}}}}}";
        SwitchPredicate audio = new SwitchPredicate(19), unlisted = new SwitchPredicate(29);
        // The bare number at the head of sources does not stop the match on AUDIO_BADGE.
        assertTrue(audio.test(json(String.format(src, "AUDIO_BADGE"))) && !audio.test(json(String.format(src, "VERIFIED"))) && !audio.test(new JsonDict()));
        assertTrue(unlisted.test(json("{'metadataBadgeRenderer':{'icon':{'iconType':'PRIVACY_UNLISTED'}}}")) && !unlisted.test(new JsonDict()));
    }

    @Test
    public void readersKeepResultsAndErrorsApart() {
        EntryReader reader = new EntryReader();
        SwitchConsumer read = new SwitchConsumer(reader, 19);
        for (String name : new String[]{"a", "ad", "b", "c"}) read.accept(new InputEntry(name, name.equals("b") ? "" : "http://" + name, name.equals("ad")));
        // b's empty url is reported as an error, and the flagged ad entry lands in neither list.
        assertEquals("a c 2 No url for b 1", reader.results.get(0).name + " " + reader.results.get(1).name + " " + reader.results.size() + " " + reader.errors.get(0).getMessage() + " " + reader.errors.size());

        ItemParser parser = new ItemParser();
        // The null url is the one error, and the flagged item is dropped.
        for (RawItem item : new RawItem[]{new RawItem("r", "http://r", false), new RawItem("s", null, false), new RawItem("ad", "u", true)}) new SwitchConsumer(parser, 20).accept(item);
        assertEquals("http://r 1 1", parser.results.get(0).url + " " + parser.results.size() + " " + parser.errors.size());
    }
}
