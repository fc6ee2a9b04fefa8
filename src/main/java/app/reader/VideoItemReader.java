package app.reader;

import androidx.fragment.app.E;

import app.collect.ItemCollector;
import app.error.ExtractError;
import app.fn.SwitchPredicate;
import app.json.JsonDict;
import app.model.Item;

import convert.Converter;

import java.util.List;

/** Reads a compact or playlist video renderer. */
public class VideoItemReader implements ItemCollector.Reader {
    private final JsonDict renderer;

    // The helper argument is part of the callers' signature; nothing here needs it.
    public VideoItemReader(JsonDict renderer, E helper) {
        this.renderer = renderer;
    }

    @Override
    public Item read() throws ExtractError {
        String id = renderer.getString("videoId", null);
        if (id == null) throw new ExtractError("No video id");
        String uploader = text(renderer.getObject("shortBylineText"));
        // An absent length text passes null to Converter.fromString for the duration.
        return new Item(Item.VIDEO, id, text(renderer.getObject("title")), uploader, thumbnail(renderer.getObject("thumbnail")), Converter.fromString(text(renderer.getObject("lengthText"))));
    }

    /** The text of {"simpleText"}, {"content"} or {"runs": [{"text"}...]}; null when there is none. */
    public static String text(JsonDict holder) {
        // simpleText wins over content; runs are read only when both are missing.
        String text = holder.getString("simpleText", holder.getString("content", null));
        if (text != null) return text;
        StringBuilder builder = new StringBuilder();
        // Runs that are not dicts are skipped, and a run without text adds nothing.
        for (Object run : holder.getArray("runs")) if (run instanceof JsonDict) builder.append(((JsonDict) run).getString("text", ""));
        // Runs with only empty text give null rather than "", e.g. runs [{"text": ""}].
        return builder.length() == 0 ? null : builder.toString();
    }

    /** The URL of the last (largest) image in {"thumbnails": [...]}. */
    public static String thumbnail(JsonDict holder) {
        return lastUrl(holder.getArray("thumbnails"));
    }

    /** The URL of the last image dict that has one, or null. */
    public static String lastUrl(List<Object> images) {
        // The reduce keeps the last matching image, so list order decides which URL is used.
        return (String) images.stream().filter(new SwitchPredicate(6)).filter(new SwitchPredicate(20)).reduce((a, b) -> b).map(image -> ((JsonDict) image).getString("url", null)).orElse(null);
    }
}
