// Stand-in for the library class androidx.emoji2.text.j_2: only what this app calls.
package androidx.emoji2.text;

public interface j_2 {
}
