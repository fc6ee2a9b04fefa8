package androidx.media3.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.media.AudioTrack;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * Static wrappers for platform calls, each taking the arguments it receives unchanged.
 */
public abstract class o_2 {
    public static void o(SurfaceView surfaceView) {
        // Value 2 is handed to setSurfaceLifecycle as is.
        surfaceView.setSurfaceLifecycle(2);
    }

    public static Gainmap f(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }

    public static SurfaceSyncGroup h() {
        // The group name is a fixed string used by every call.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void n(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
