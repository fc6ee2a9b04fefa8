/*
 * Packs several unrelated one-argument mappings into a single Function, choosing the branch by the
 * integer kind fixed at construction, with target holding whatever object that branch captures.
 * apply casts both the argument and target to the types its branch expects, so a kind built with
 * the wrong target or fed the wrong input fails with ClassCastException. The branches look up
 * channels, stream filtered types, turn torrent files into episodes, send JSON renderer
 * dictionaries to item readers, and build a stream from a stream source. andThen and compose defer
 * to the default Function behaviour.
 */
package app.fn;

import androidx.fragment.app.E;

import app.config.TypeFilter;
import app.core.Element;
import app.format.FormatSpec;
import app.json.JsonDict;
import app.media.MediaEntry;
import app.reader.LockupPlaylistReader;
import app.reader.LockupVideoReader;
import app.reader.PlaylistItemReader;
import app.reader.StreamPage;
import app.reader.StreamSource;
import app.reader.VideoItemReader;
import app.stream.StreamBuilder;
import app.torrent.TorrentSource;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Result;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;


import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Function;

public final class BoundFunction implements Function {
   /**
    * Values 0 to 7 have their own branch in apply; any other value falls to the default, which
    * reads a text content string.
    */
   public final int kind;
   public final Object target;

   public BoundFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Function andThen(Function after) {
      int kind = this.kind;
      return Function.super.andThen(after);
   }

   @Override
   public final Object apply(Object item) {
      switch(this.kind) {
      case 0:
         // Map.get returns null for a missing key and the cast lets null through, so callers get
         // null rather than an exception; BoundPredicate kind 0 gives the matching key-presence
         // test.
         return (Channel)((Map)this.target).get((String)item);
      case 1:
         return new AbstractMap.SimpleEntry((String)item, (Channel)this.target);
      case 2:
         // The stream is lazy: the TypeFilter built from the input string runs only when the
         // caller applies a terminal operation.
         return ((Result)this.target).getTypes().stream().filter(new TypeFilter((String)item, 4));
      case 3:
         // Class.cast throws ClassCastException for an element of another type; BoundPredicate
         // kind 4 gives the matching isInstance test to run first.
         return ((Class)this.target).cast((Element)item);
      case 4:
         TorrentFileInfo info = (TorrentFileInfo)item;
         ((TorrentSource)this.target).getClass();
         return Episode.create(info.getFileName(), info.getSize(), info.getPlayUrl());
      case 5:
         Map.Entry entry = (Map.Entry)item;
         String key = (String)entry.getKey();
         JsonDict value = (JsonDict)entry.getValue();
         JsonDict parent = (JsonDict)this.target;
         // The entry value is cast to JsonDict, so entries with other values throw here;
         // SwitchPredicate kind 16 tests exactly this condition.
         return new MediaEntry(parent, key, value);
      case 6:
         JsonDict dict = (JsonDict)item;
         // Renderer keys are checked in a fixed order and the first one present wins, so a dict
         // holding both a video and a playlist renderer is read as a video.
         if (dict.containsKey("compactVideoRenderer")) {
            return new VideoItemReader(dict.getObject("compactVideoRenderer"), (E)this.target);
         } else if (dict.containsKey("compactRadioRenderer")) {
            JsonDict renderer = dict.getObject("compactRadioRenderer");
            return new PlaylistItemReader(renderer);
         } else if (dict.containsKey("compactPlaylistRenderer")) {
            JsonDict renderer = dict.getObject("compactPlaylistRenderer");
            return new PlaylistItemReader(renderer);
         } else {
            if (dict.containsKey("lockupViewModel")) {
               JsonDict lockup = dict.getObject("lockupViewModel");
               // A lockup is sent on by its contentType: playlists and podcasts get a playlist
               // reader, videos get a video reader, and a missing or other type falls through to
               // null.
               String contentType = lockup.getString("contentType", (String)null);
               if ("LOCKUP_CONTENT_TYPE_PLAYLIST".equals(contentType) || "LOCKUP_CONTENT_TYPE_PODCAST".equals(contentType)) {
                  return new LockupPlaylistReader(lockup);
               }

               if ("LOCKUP_CONTENT_TYPE_VIDEO".equals(contentType)) {
                  return new LockupVideoReader(lockup, (E)this.target);
               }
            }

            // Unrecognised renderers map to null, so callers must drop null results before using
            // them.
            return null;
         }
      case 7:
         StreamSource source = (StreamSource)item;
         StreamPage page = (StreamPage)this.target;
         page.getClass();
         FormatSpec spec = source.spec;
         StreamBuilder builder = new StreamBuilder();
         // The numeric format code becomes the textual stream id, e.g. code 140 gives id "140".
         builder.id = String.valueOf(spec.code);
         boolean isUrl = source.isUrl;
         builder.content = source.content;
         builder.isUrl = isUrl;
         builder.format = spec.mediaFormat;
         builder.bitrate = spec.bitrate;
         builder.trackId = spec.trackId;
         builder.trackName = spec.trackName;
         builder.trackLocale = spec.trackLocale;
         builder.formatSpec = spec;
         int streamType = page.streamType;
         // Delivery method 2 is forced when the page's stream type is 4 or 6, or when the content
         // is not a URL; e.g. stream type 1 with a URL keeps the builder default.
         if (streamType == 4 || streamType == 6 || !isUrl) {
            builder.deliveryMethod = 2;
         }

         return builder.build();
      default:
         JsonDict textHolder = (JsonDict)item;
         ((LockupVideoReader)this.target).getClass();
         // Reads text, then its content; an absent content gives null.
         return textHolder.getObject("text").getString("content", (String)null);
      }
   }

   public final Function compose(Function before) {
      int kind = this.kind;
      return Function.super.compose(before);
   }
}
