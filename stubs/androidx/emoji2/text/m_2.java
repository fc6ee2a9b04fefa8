// Stand-in for the library class androidx.emoji2.text.m_2: only what this app calls.
package androidx.emoji2.text;

public interface m_2 {
}
