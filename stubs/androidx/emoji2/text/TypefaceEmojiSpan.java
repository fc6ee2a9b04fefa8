// Stand-in for the library class androidx.emoji2.text.TypefaceEmojiSpan: the span that marks one emoji
// in text.
package androidx.emoji2.text;

public class TypefaceEmojiSpan {
    /**
     * The metadata is dropped here; the library span keeps it to draw the emoji.
     */
    public TypefaceEmojiSpan(TypefaceEmojiRasterizer metadata) {
    }
}
