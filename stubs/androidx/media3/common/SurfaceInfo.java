// Stand-in for the library class androidx.media3.common.SurfaceInfo: an output surface and its size.
package androidx.media3.common;

import android.view.Surface;

public class SurfaceInfo {
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceInfo(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
