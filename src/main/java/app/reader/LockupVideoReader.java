package app.reader;

import androidx.fragment.app.E;

import app.collect.ItemCollector;
import app.error.ExtractError;
import app.fn.BoundFunction;
import app.fn.SwitchFunction;
import app.fn.SwitchPredicate;
import app.json.JsonDict;
import app.model.Item;

import java.util.function.Function;

/** Reads a video lockup view model. */
public class LockupVideoReader implements ItemCollector.Reader {
    private final JsonDict lockup;

    // The helper argument is part of the callers' signature; nothing here needs it.
    public LockupVideoReader(JsonDict lockup, E helper) {
        this.lockup = lockup;
    }

    @Override
    public Item read() throws ExtractError {
        // Only a missing contentId throws; title, uploader and thumbnail may be null.
        String id = lockup.getString("contentId", null);
        if (id == null) throw new ExtractError("No video id");
        // Both the title and the uploader rows sit under this metadata view model.
        JsonDict meta = lockup.getObject("metadata").getObject("lockupMetadataViewModel");
        // The first metadata part of the first row names the uploader.
        String uploader = (String) meta.getObject("metadata").getObject("contentMetadataViewModel").getArray("metadataRows").stream()
                .filter(new SwitchPredicate(6)).flatMap(row -> ((JsonDict) row).getArray("metadataParts").stream())
                .filter(new SwitchPredicate(6)).map(new BoundFunction(this, 8)).filter(new SwitchPredicate(21)).findFirst().orElse(null);
        // Holds the overlay badges read for the duration and the image sources; with no badge the
        // duration stays -1.
        JsonDict thumb = lockup.getObject("contentImage").getObject("thumbnailViewModel");
        // The duration is the text of a badge in the thumbnail overlays.
        long duration = (Long) thumb.getArray("overlays").stream().filter(new SwitchPredicate(6)).filter(new SwitchPredicate(23))
                .flatMap(o -> ((JsonDict) o).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").stream())
                .filter(new SwitchPredicate(6)).filter(new SwitchPredicate(24))
                .map((Function<Object, Object>) b -> ((JsonDict) b).getObject("thumbnailBadgeViewModel").getString("text", null))
                .filter(new SwitchPredicate(21)).map(new SwitchFunction(29)).findFirst().orElse(-1L);
        // The last source is taken as the thumbnail, as in the other readers.
        String thumbnail = VideoItemReader.lastUrl(thumb.getObject("image").getArray("sources"));
        return new Item(Item.VIDEO, id, meta.getObject("title").getString("content", null), uploader, thumbnail, duration);
    }
}
