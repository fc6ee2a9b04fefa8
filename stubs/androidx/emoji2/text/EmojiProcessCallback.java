// Stand-in for the library class androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (top level
// here): the emoji processing callback (handle one emoji, give the result).
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    /** Called for each emoji found in [start, end); false stops processing. */
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer metadata);

    Object getResult();
}
