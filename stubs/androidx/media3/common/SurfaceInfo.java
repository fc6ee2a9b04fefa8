// Stand-in for the library class androidx.media3.common.SurfaceInfo: only what this app calls.
package androidx.media3.common;

public class SurfaceInfo {
}
