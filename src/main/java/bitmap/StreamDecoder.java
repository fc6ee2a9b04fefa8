package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class StreamDecoder {
    /**
     * A full decode reads to the end and is not rewound, so the source's buffer stops growing
     * first; a bounds-only decode keeps it growing so the stream can be read again.
     */
    public static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options, ImageSource source) {
        if (!options.inJustDecodeBounds) {
            source.stopGrowingBuffers();
        }
        // Returns null when the data cannot be decoded; with inJustDecodeBounds only the options'
        // out fields are filled.
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
