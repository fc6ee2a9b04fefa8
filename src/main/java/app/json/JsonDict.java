/*
 * Converts a Gson parse tree into plain Java values and reads them back through typed getters that
 * fall back to defaults. parse builds the tree, from walks it recursively into JsonDicts, Lists
 * and primitives, and each getter checks the stored value's runtime type before casting.
 */
package app.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object as a map. Nested objects are JsonDicts and arrays are Lists; lookups of a missing or
 * wrong-typed key give the default (an empty dict or list for objects and arrays), never throw.
 */
public class JsonDict extends LinkedHashMap<String, Object> {

    /**
     * Text whose top level is an array or a primitive gives an empty dict, but malformed text
     * still throws from Gson's parser.
     */
    public static JsonDict parse(String json) {
        Object value = from(JsonParser.parseString(json));
        return value instanceof JsonDict ? (JsonDict) value : new JsonDict();
    }

    private static Object from(JsonElement element) {
        if (element.isJsonObject()) {
            JsonDict dict = new JsonDict();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) dict.put(entry.getKey(), from(entry.getValue()));
            return dict;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(from(item));
            return list;
        }
        // JSON null is stored as a null value, so get(key) cannot tell it from a missing key;
        // every getter gives its fallback for both.
        if (element.isJsonNull()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        // Numbers are kept as Gson's Number, so getInt narrows with intValue; for example, 3.7
        // gives 3.
        return primitive.isBoolean() ? primitive.getAsBoolean() : primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
    }

    public JsonDict getObject(String key) {
        Object value = get(key);
        // The empty dict is new and is not stored, so chained calls such as
        // getObject("a").getObject("b") never meet null, and writing into the result leaves this
        // map unchanged.
        return value instanceof JsonDict ? (JsonDict) value : new JsonDict();
    }

    @SuppressWarnings("unchecked")
    public List<Object> getArray(String key) {
        Object value = get(key);
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    public String getString(String key, String fallback) {
        Object value = get(key);
        return value instanceof String ? (String) value : fallback;
    }

    public int getInt(String key, int fallback) {
        Object value = get(key);
        // A numeric string such as "5" is not a Number, so it gives the fallback.
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
