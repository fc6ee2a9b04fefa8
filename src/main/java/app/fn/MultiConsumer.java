/*
 * Groups several consumers that need two captured values behind one Consumer, choosing the branch
 * by kind, with target as the object acted on and arg as extra context. Branches record channel
 * sources into a map, react to a load result in the home and settings screens, apply a chosen flag
 * in the video screen, turn transcoding dictionaries into audio streams, and commit playlist or
 * reel items to a collector. The accumulating branches change target or arg, which belong to the
 * caller and are read by it once the stream has been consumed.
 */
package app.fn;

import android.content.Intent;

import androidx.fragment.app.E;

import app.action.FlagRunnable;
import app.collect.ItemCollector;
import app.config.ConfigLoader;
import app.error.ExtractError;
import app.io.UriUtils;
import app.json.JsonDict;
import app.mapper.IndexMapper;
import app.model.AudioCodec;
import app.provider.ReelItemReader;
import app.provider.TrackExtractor;
import app.reader.VideoItemReader;
import app.stream.MediaStream;
import app.stream.StreamBuilder;
import app.stream.StreamLists;
import app.util.Checks;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Tv;
import com.fongmi.android.tv.ui.activity.ActivityCallback;
import com.fongmi.android.tv.ui.activity.FlagAction;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.Objects;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class MultiConsumer implements Consumer {
   public final Object arg;
   public final int kind;
   public final Object target;

   public MultiConsumer(Object target, Object arg, int kind) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final void accept(Object item) {
      Object arg = this.arg;
      Object target = this.target;
      switch(this.kind) {
      case 0:
         ((HashMap)target).putIfAbsent((String)arg, ((Tv.Channel)item).getSrc());
         break;
      case 1:
         Boolean result = (Boolean)item;
         int homeState = HomeActivity.state;
         HomeActivity home = (HomeActivity)target;
         home.getClass();
         Intent intent = (Intent)arg;
         // Plain-text intents, and data whose trimmed last path segment ends in .m3u (a null
         // segment counts as empty), are loaded as a config; e.g. list.m3u loads a config while
         // movie.mp4 opens straight in the video activity.
         if (!"text/plain".equals(intent.getType())) {
            String lastPathSegment = intent.getData().getLastPathSegment();
            if (!(lastPathSegment == null ? "" : lastPathSegment.trim()).endsWith(".m3u")) {
               VideoActivity.start(home, intent.getData().toString());
               break;
            }
         }

         // The config location is the intent data's path prefixed with file:/, and the activity
         // callback receives the outcome of the load.
         ConfigLoader.load(Config.find("file:/" + UriUtils.getPath(intent.getData()), 1), new ActivityCallback(home, 0));
         break;
      case 2:
         result = (Boolean)item;
         int settingState = SettingActivity.state;
         ((SettingActivity)target).setConfig((Config)arg);
         break;
      case 3:
         Flag flag = (Flag)item;
         VideoActivity video = (VideoActivity)target;
         // Each adapter position is mapped to an item by IndexMapper; the first item equal to the
         // chosen flag triggers FlagAction with that flag and arg, and if none matches
         // FlagRunnable runs instead.
         Stream stream = IntStream.range(0, ((ArrayList)video.flagAdapter.items).size()).mapToObj(new IndexMapper(video, 1));
         // Fails fast on a null flag before it becomes the predicate's target.
         Objects.requireNonNull(flag);
         BoundPredicate sameFlag = new BoundPredicate(flag, 6);
         stream.filter(sameFlag).findFirst().ifPresentOrElse(new FlagAction(video, flag, (Flag)arg), new FlagRunnable(video, flag, 22));
         break;
      case 4:
         ArrayList streams = (ArrayList)arg;
         JsonDict transcoding = (JsonDict)item;
         TrackExtractor extractor = (TrackExtractor)target;
         extractor.getClass();
         String url = transcoding.getString("url", (String)null);
         // Transcodings with no URL are skipped without adding anything.
         if (Checks.isNullOrEmpty(url)) {
            return;
         }

         try {
            // A missing preset defaults to a single space, which matches none of the codec checks
            // below, so that transcoding is dropped.
            String preset = transcoding.getString("preset", " ");
            String protocol = transcoding.getObject("format").getString("protocol", (String)null);
            // Protocols whose name contains encrypted are skipped.
            if (protocol.contains("encrypted")) {
               return;
            }

            StreamBuilder builder = new StreamBuilder();
            builder.id = preset;
            // An hls protocol sets delivery method 3; any other protocol keeps the builder
            // default.
            if (protocol.equals("hls")) {
               builder.deliveryMethod = 3;
            }

            builder.content = extractor.resolveUrl(url);
            builder.isUrl = true;
            // Codec and bitrate come from the preset, checked in order: mp3 gives MP3 at 128, opus
            // gives OPUS at 64, aac_160k gives M4A at 160, anything else is dropped; a preset
            // naming both mp3 and opus is read as mp3.
            if (preset.contains("mp3")) {
               builder.format = AudioCodec.MP3;
               builder.bitrate = 128;
            } else if (preset.contains("opus")) {
               builder.format = AudioCodec.OPUS;
               builder.bitrate = 64;
            } else {
               if (!preset.contains("aac_160k")) {
                  return;
               }

               builder.format = AudioCodec.M4A;
               builder.bitrate = 160;
            }

            MediaStream mediaStream = builder.build();
            // A stream that StreamLists finds similar to one already in arg is not added, so
            // repeated presets add a single entry.
            boolean duplicate = StreamLists.containsSimilar(mediaStream, streams);
            if (duplicate) {
               return;
            }

            streams.add(mediaStream);
         } catch (ExtractError | IOException e) {
         }
         break;
      default:
         JsonDict entry = (JsonDict)item;
         // Playlist video renderers become video readers built with arg; rich items are committed
         // only when their content holds a reel item renderer, and any other entry is ignored.
         if (entry.containsKey("playlistVideoRenderer")) {
            VideoItemReader reader = new VideoItemReader(entry.getObject("playlistVideoRenderer"), (E)arg);
            ((ItemCollector)target).commit(reader);
         } else if (entry.containsKey("richItemRenderer")) {
            JsonDict richItem = entry.getObject("richItemRenderer");
            if (richItem.containsKey("content")) {
               JsonDict content = richItem.getObject("content");
               if (content.containsKey("reelItemRenderer")) {
                  JsonDict reel = content.getObject("reelItemRenderer");
                  ReelItemReader reelReader = new ReelItemReader(reel, 1);
                  ((ItemCollector)target).commit(reelReader);
               }
            }
         }
      }

   }

   public final Consumer andThen(Consumer after) {
      int kind = this.kind;
      return Consumer.super.andThen(after);
   }
}
