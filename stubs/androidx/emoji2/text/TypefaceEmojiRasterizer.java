// Stand-in for the library class androidx.emoji2.text.TypefaceEmojiRasterizer: metadata of one emoji.
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    /** Flags; bit 4 means the system should draw this emoji itself. */
    public int mCache;
}
