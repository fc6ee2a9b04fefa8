// Stand-in for the image loader's request builder (com.bumptech.glide.RequestBuilder): loads a file model (an image, or a
// video's frame) as a Bitmap center-cropped to the override size. It keeps no memory or disk cache and has no animations.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import app.strategy.CacheStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class RequestBuilder {
    private Object model;
    private int width = -1;
    private int height = -1;

    public RequestBuilder(Context context) {
    }

    /** asBitmap: this stand-in only loads bitmaps. */
    public RequestBuilder asBitmap() {
        return this;
    }

    /** load */
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** centerCrop, the only scaling done here. */
    public RequestBuilder centerCrop() {
        return this;
    }

    /** dontAnimate */
    public RequestBuilder dontAnimate() {
        return this;
    }

    /** override */
    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** skipMemoryCache */
    public RequestBuilder skipMemoryCache() {
        return this;
    }

    /** diskCacheStrategy */
    public RequestBuilder diskCacheStrategy(CacheStrategy strategy) {
        return this;
    }

    /** into: decodes the model on the calling thread and delivers through executor to target and listener. */
    public void into(CompletableFuture target, CompletableFuture listener, RequestBuilder options, Executor executor) {
        // Decodes on the calling thread, unlike Glide, which decodes on its own background
        // threads.
        try {
            Bitmap bitmap = options.decode();
            executor.execute(() -> {
                listener.complete(bitmap);
                target.complete(bitmap);
            });
        } catch (Exception e) {
            executor.execute(() -> {
                listener.completeExceptionally(e);
                target.completeExceptionally(e);
            });
        }
    }

    private Bitmap decode() throws FileNotFoundException {
        String path = ((File) model).getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (options.inSampleSize * 2) >= width && bounds.outHeight / (options.inSampleSize * 2) >= height) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) bitmap = frame(path);
        if (bitmap == null) throw new FileNotFoundException("Cannot decode " + path);
        // Center-crops whenever a size was set, even without centerCrop(), unlike Glide.
        if (width <= 0 || height <= 0) return bitmap;
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        int w = Math.min(width, scaled.getWidth()), h = Math.min(height, scaled.getHeight());
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - w) / 2, (scaled.getHeight() - h) / 2, w, h);
    }

    /** A video file decodes to its frame at the default time; anything else to null. */
    private static Bitmap frame(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException | IOException e) {
            return null;
        }
    }
}
