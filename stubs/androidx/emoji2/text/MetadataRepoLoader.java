// Stand-in for the library class androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (top level here):
// the emoji metadata loader.
package androidx.emoji2.text;

import emoji.LoadCallback;

public interface MetadataRepoLoader {
    void load(LoadCallback callback);
}
