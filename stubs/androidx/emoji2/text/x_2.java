// Stand-in for the library class androidx.emoji2.text.x_2: the span that marks one emoji in text.
package androidx.emoji2.text;

public class x_2 {
    public x_2(w_2 metadata) {
    }
}
