// Stand-in for the library class androidx.emoji2.text.m_2: the emoji metadata loader.
package androidx.emoji2.text;

import emoji.LoadCallback;

public interface m_2 {
    void h(LoadCallback callback);
}
