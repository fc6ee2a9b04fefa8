// Stand-in for the library class androidx.emoji2.text.w_2: metadata of one emoji.
package androidx.emoji2.text;

public class w_2 {
    /** Flags; bit 4 means the system should draw this emoji itself. */
    public int c;
}
