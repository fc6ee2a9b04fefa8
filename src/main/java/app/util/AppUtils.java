/*
 * Static shortcuts that read the screen size and string resources from the application instance
 * and parse JSON with Gson.
 */
package app.util;

import com.fongmi.android.tv.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AppUtils {

    public static int getScreenWidth() {
        return App.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getString(int resId) {
        return App.instance.getString(resId);
    }

    public static JsonElement parseJson(String text) {
        return JsonParser.parseString(text);
    }

    /** The string under key, or "" when the object is null or the value is missing or null. */
    public static String getJsonString(JsonObject object, String key) {
        // These guards keep getAsString from failing on null or absent values; a number or boolean
        // value comes back as its text, so 5 gives "5".
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return "";
        return object.get(key).getAsString();
    }
}
