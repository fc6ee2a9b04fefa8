/*
 * Collects stateless tests for filtering streams, each chosen by kind at construction and needing
 * no captured value. test casts the argument per kind and covers non-empty strings, channel,
 * group, site, episode and danmaku checks, and presence or content checks on JSON dictionaries.
 * Kind 19 combines other members of this class: it walks an image's sources, keeps the dictionary
 * entries with kind 6, maps them through ActivityFunction and matches any of them with kind 22.
 * negate, and and or return the default Predicate combinators for every kind.
 */
package app.fn;

import android.text.TextUtils;
import android.view.View;

import app.json.JsonDict;
import app.media.MediaEntry;
import app.model.Item;
import app.util.Checks;

import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;
import com.fongmi.android.tv.ui.activity.ActivityFunction;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.custom.CustomTitleView;

import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
   /**
    * Values 0 to 28 have their own branch in test; any other value runs the default branch.
    */
   public final int kind;

   public SwitchPredicate(int kind) {
      this.kind = kind;
   }

   public final Predicate and(Predicate other) {
      int kind = this.kind;
      return Predicate.super.and(other);
   }

   public final Predicate negate() {
      switch(this.kind) {
      case 0:
         return Predicate.super.negate();
      case 1:
         return Predicate.super.negate();
      case 2:
         return Predicate.super.negate();
      case 3:
         return Predicate.super.negate();
      case 4:
         return Predicate.super.negate();
      case 5:
         return Predicate.super.negate();
      case 6:
         return Predicate.super.negate();
      case 7:
         return Predicate.super.negate();
      case 8:
         return Predicate.super.negate();
      case 9:
         return Predicate.super.negate();
      case 10:
         return Predicate.super.negate();
      case 11:
         return Predicate.super.negate();
      case 12:
         return Predicate.super.negate();
      case 13:
         return Predicate.super.negate();
      case 14:
         return Predicate.super.negate();
      case 15:
         return Predicate.super.negate();
      case 16:
         return Predicate.super.negate();
      case 17:
         return Predicate.super.negate();
      case 18:
         return Predicate.super.negate();
      case 19:
         return Predicate.super.negate();
      case 20:
         return Predicate.super.negate();
      case 21:
         return Predicate.super.negate();
      case 22:
         return Predicate.super.negate();
      case 23:
         return Predicate.super.negate();
      case 24:
         return Predicate.super.negate();
      case 25:
         return Predicate.super.negate();
      case 26:
         return Predicate.super.negate();
      case 27:
         return Predicate.super.negate();
      case 28:
         return Predicate.super.negate();
      default:
         return Predicate.super.negate();
      }
   }

   public final Predicate or(Predicate other) {
      int kind = this.kind;
      return Predicate.super.or(other);
   }

   @Override
   public final boolean test(Object item) {
      switch(this.kind) {
      case 0:
         // XOR with true negates the result, so non-empty strings pass; a null string throws
         // instead of failing.
         return ((String)item).isEmpty() ^ true;
      case 1:
         return ((Tv.Channel)item).hasSrc();
      case 2:
         return ((String)item).isEmpty() ^ true;
      case 3:
         // Passes groups that are not marked keep.
         return ((Group)item).isKeep() ^ true;
      case 4:
         return ((Danmaku)item).isEmpty() ^ true;
      case 5:
         return ((Group)item).isEmpty();
      case 6:
         // isInstance is false for null, so this also drops null entries.
         return JsonDict.class.isInstance(item);
      case 7:
         Site site = (Site)item;
         int titleState = CustomTitleView.state;
         return site.isHide() ^ true;
      case 8:
         // A cast of null succeeds, so only null views fail here.
         return Objects.nonNull((View)item);
      case 9:
         return ((Episode.Rule)item).find();
      case 10:
         return ((Site)item).isSearchable();
      case 11:
         String text = (String)item;
         int homeState = HomeActivity.state;
         return TextUtils.isEmpty(text) ^ true;
      case 12:
         return ((String)item).isEmpty() ^ true;
      case 13:
         String title = (String)item;
         // Keeps non-empty titles that lack the fixed character; an empty title fails before
         // contains is reached.
         return !title.isEmpty() && !title.contains("季");
      case 14:
         // Unboxing makes a null Long throw; zero and negative values fail.
         return (Long)item > 0L;
      case 15:
         // Every entry passes except one named dash; a null name passes because the constant is
         // compared first.
         return "dash".equals(((MediaEntry)item).name) ^ true;
      case 16:
         // Pairs with BoundFunction kind 5, which casts the entry value to JsonDict.
         return ((Map.Entry)item).getValue() instanceof JsonDict;
      case 17:
         // StringFunction kind 6 reads the same path field, so this keeps only dicts that give it
         // a real path.
         return !Checks.isNullOrEmpty(((JsonDict)item).getString("path", (String)null));
      case 18:
         // The instanceof guard makes non-dict items fail instead of throwing on the cast.
         return item instanceof JsonDict && ((JsonDict)item).containsKey("singleActionEmergencySupportRenderer");
      case 19:
         // anyMatch stops at the first source whose image name is in kind 22's list and is false
         // when the sources array is empty.
         return ((JsonDict)item).getObject("element").getObject("type").getObject("imageType").getObject("image").getArray("sources").stream().filter(new SwitchPredicate(6)).map(new ActivityFunction(9)).anyMatch(new SwitchPredicate(22));
      case 20:
         return !Checks.isNullOrEmpty(((JsonDict)item).getString("url", (String)null));
      case 21:
         return !Checks.isNullOrEmpty((String)item);
      case 22:
         String imageName = ((JsonDict)item).getObject("clientResource").getString("imageName", (String)null);
         // Comparing constants first lets a missing imageName fail without a NullPointerException.
         return "CHECK_CIRCLE_FILLED".equals(imageName) || "AUDIO_BADGE".equals(imageName) || "MUSIC_FILLED".equals(imageName);
      case 23:
         return ((JsonDict)item).containsKey("thumbnailOverlayBadgeViewModel");
      case 24:
         return ((JsonDict)item).containsKey("thumbnailBadgeViewModel");
      case 25:
         return ((JsonDict)item).containsKey("continuationCommand");
      case 26:
         // Kinds 26 and 27 apply the same test: the dictionary is not reported empty by Checks.
         return !Checks.isEmptyDict((JsonDict)item);
      case 27:
         return !Checks.isEmptyDict((JsonDict)item);
      case 28:
         return Objects.nonNull((Item)item);
      default:
         // Passes only when the metadata badge icon type is PRIVACY_UNLISTED; a missing icon type
         // fails through the constant-first equals.
         return "PRIVACY_UNLISTED".equals(((JsonDict)item).getObject("metadataBadgeRenderer").getObject("icon").getString("iconType", (String)null));
      }
   }
}
