// Stand-in for the library class androidx.media3.common.SurfaceInfo: an output surface (only passed along here).
package androidx.media3.common;

public class SurfaceInfo {
}
