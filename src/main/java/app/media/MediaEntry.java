package app.media;

import app.json.JsonDict;

/** One named entry of a media dictionary, with the dictionary it came from. */
public class MediaEntry {
    public final JsonDict parent;
    public final String name;
    public final JsonDict value;

    /**
     * Holds the references as given; nothing is copied or checked for null.
     */
    public MediaEntry(JsonDict parent, String name, JsonDict value) {
        this.parent = parent;
        this.name = name;
        this.value = value;
    }
}
