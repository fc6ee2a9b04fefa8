// Stand-in for the library class androidx.emoji2.text.w_2: only what this app calls.
package androidx.emoji2.text;

public class w_2 {
}
