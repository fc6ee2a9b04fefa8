package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

/** An image that can be probed and decoded, each from its start. */
public interface ImageSource {
    ImageHeaderParser$ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    boolean hasJpegMpf() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    /**
     * StreamDecoder calls this before a full decode, which is not rewound afterwards.
     */
    void stopGrowingBuffers();
}
