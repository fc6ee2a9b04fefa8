/*
 * Builds a listed Item from a reel renderer dict. Only videoId is required; the headline text
 * becomes the name and the last thumbnail becomes the image.
 */
package app.provider;

import app.collect.ItemCollector;
import app.error.ExtractError;
import app.json.JsonDict;
import app.model.Item;
import app.reader.VideoItemReader;

/** Reads a reel (short video) renderer as an item of the given Item type. */
public class ReelItemReader implements ItemCollector.Reader {
    private final JsonDict renderer;
    private final int type;

    public ReelItemReader(JsonDict renderer, int type) {
        this.renderer = renderer;
        this.type = type;
    }

    @Override
    public Item read() throws ExtractError {
        String id = renderer.getString("videoId", null);
        if (id == null) throw new ExtractError("No video id");
        // No uploader is read, and a duration of -1 marks the length as unknown.
        return new Item(type, id, VideoItemReader.text(renderer.getObject("headline")), null, VideoItemReader.thumbnail(renderer.getObject("thumbnail")), -1);
    }
}
