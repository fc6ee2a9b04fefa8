// Stand-in for the library class androidx.emoji2.text.j_2: the emoji processing callback (handle one emoji, give the result).
package androidx.emoji2.text;

public interface j_2 {
    /** Called for each emoji found in [start, end); false stops processing. */
    boolean k(CharSequence text, int start, int end, w_2 metadata);

    Object i();
}
