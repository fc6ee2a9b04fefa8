package json;

import java.util.LinkedHashMap;

/** JSON object node of the tree writer; keys keep their insertion order. */
public class JsonMap extends LinkedHashMap<String, Object> {
}
