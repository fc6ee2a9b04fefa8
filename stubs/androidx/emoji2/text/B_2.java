// Stand-in for the library class androidx.emoji2.text.B_2: only what this app calls.
package androidx.emoji2.text;

public class B_2 {
}
