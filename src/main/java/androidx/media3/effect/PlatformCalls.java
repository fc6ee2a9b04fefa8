/*
 * Wraps single Android platform calls in static helpers. They set a SurfaceView's surface
 * lifecycle, make a Gainmap from a bitmap, create a named SurfaceSyncGroup and give an
 * AudioTrack.Builder its Context.
 */
package androidx.media3.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.media.AudioTrack;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class PlatformCalls {
    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setContext(AudioTrack.Builder builder, Context context) {
        // The given builder is changed in place and nothing is returned, so the caller keeps
        // building with the same object.
        builder.setContext(context);
    }
}
