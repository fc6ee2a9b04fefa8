/*
 * Turns a lockup view model dict into a playlist Item and fails only when contentId is absent. The
 * name and the image are read through chains of nested objects.
 */
package app.reader;

import app.collect.ItemCollector;
import app.error.ExtractError;
import app.json.JsonDict;
import app.model.Item;

/** Reads a playlist or podcast lockup view model. */
public class LockupPlaylistReader implements ItemCollector.Reader {
    private final JsonDict lockup;

    public LockupPlaylistReader(JsonDict lockup) {
        this.lockup = lockup;
    }

    @Override
    public Item read() throws ExtractError {
        String id = lockup.getString("contentId", null);
        if (id == null) throw new ExtractError("No playlist id");
        // A missing level yields an empty dict at each getObject step, so an absent title gives a
        // null name rather than an exception.
        String name = lockup.getObject("metadata").getObject("lockupMetadataViewModel").getObject("title").getString("content", null);
        JsonDict image = lockup.getObject("contentImage").getObject("collectionThumbnailViewModel").getObject("primaryThumbnail").getObject("thumbnailViewModel").getObject("image");
        // The image is the last entry of sources; there is no uploader, and the duration is -1.
        return new Item(Item.PLAYLIST, id, name, null, VideoItemReader.lastUrl(image.getArray("sources")), -1);
    }
}
