// Stand-in for the library class androidx.media3.common.util.Size: a width and height.
package androidx.media3.common.util;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
