/*
 * Builds a playlist Item from a compact playlist or radio renderer dict. playlistId is required,
 * while the title, the byline and a thumbnail come from nested text and image dicts.
 */
package app.reader;

import app.collect.ItemCollector;
import app.error.ExtractError;
import app.json.JsonDict;
import app.model.Item;

/** Reads a compact playlist or radio (mix) renderer. */
public class PlaylistItemReader implements ItemCollector.Reader {
    private final JsonDict renderer;

    public PlaylistItemReader(JsonDict renderer) {
        this.renderer = renderer;
    }

    @Override
    public Item read() throws ExtractError {
        String id = renderer.getString("playlistId", null);
        if (id == null) throw new ExtractError("No playlist id");
        String thumbnail = VideoItemReader.thumbnail(renderer.getObject("thumbnail"));
        // Radio renderers carry a list of thumbnail sets instead of one.
        for (Object set : renderer.getArray("thumbnails")) {
            // Only the first set that yields a URL is used; once thumbnail is set, the later sets
            // are still iterated but skipped.
            if (thumbnail == null && set instanceof JsonDict) thumbnail = VideoItemReader.thumbnail((JsonDict) set);
        }
        String uploader = VideoItemReader.text(renderer.getObject("shortBylineText"));
        // A playlist item always gets a duration of -1.
        return new Item(Item.PLAYLIST, id, VideoItemReader.text(renderer.getObject("title")), uploader, thumbnail, -1);
    }
}
