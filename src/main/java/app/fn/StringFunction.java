/*
 * Binds one string to several mappings chosen by kind: building Epg, Live and Site objects with
 * it, parsing with a date format, and forming Picture objects or reading nested JSON, where the
 * string serves as a base URL, a format pattern or a key. apply casts the input to the type its
 * branch needs, so kind and input type must match. andThen and compose use the default Function
 * behaviour.
 */
package app.fn;


import app.json.JsonDict;
import app.model.Picture;
import app.phonetic.UrlPatterns;
import app.util.ImageSpec;

import com.fongmi.android.tv.bean.Epg;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.JsonElement;


import java.text.SimpleDateFormat;
import java.util.function.Function;

public final class StringFunction implements Function {
   public final int kind;
   public final String value;

   public StringFunction(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Function andThen(Function after) {
      int kind = this.kind;
      return Function.super.andThen(after);
   }

   @Override
   public final Object apply(Object item) {
      String value = this.value;
      switch(this.kind) {
      case 0:
         return Epg.create((String)item, value);
      case 1:
         return Live.objectFrom((JsonElement)item, value);
      case 2:
         return Site.objectFrom((JsonElement)item, value);
      case 3:
         return UrlPatterns.parse((SimpleDateFormat)item, value);
      case 4:
         ImageSpec spec = (ImageSpec)item;
         String path = spec.path;
         // The bound string is concatenated directly before the path, so it must carry its own
         // separator, e.g. "img/" and "a.jpg" give "img/a.jpg".
         String url = value + path;
         int height = spec.height;
         int width = spec.width;
         int level = spec.level;
         return new Picture(url, height, width, level);
      case 5:
         // The bound string is the key of a child object whose url is returned, or an empty string
         // when url is absent.
         return ((JsonDict)item).getObject(value).getString("url", "");
      case 6:
         JsonDict dict = (JsonDict)item;
         // SwitchPredicate kind 17 tests for a non-empty path, the field read here.
         String imagePath = dict.getString("path", (String)null);
         imagePath = value + imagePath;
         width = dict.getInt("width", -1);
         // Height is always -1 and level 4; width falls back to -1 when the dict has none.
         return new Picture(imagePath, -1, width, 4);
      case 7:
         ImageSpec template = (ImageSpec)item;
         // The bound string is a format pattern whose first placeholder receives the path, e.g.
         // "%s.jpg" with path "a" gives "a.jpg".
         String formatted = String.format(value, template.path);
         height = template.height;
         width = template.width;
         level = template.level;
         return new Picture(formatted, height, width, level);
      case 8:
         // The input is ignored and the bound string is returned unchanged.
         return value;
      default:
         // The bound string is used as a key and the child object under it is returned.
         return ((JsonDict)item).getObject(value);
      }
   }

   public final Function compose(Function before) {
      int kind = this.kind;
      return Function.super.compose(before);
   }
}
