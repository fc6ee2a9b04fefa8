// Stand-in for the library class com.okjack.ktvlrc.LrcView: the lyrics view; e holds the loaded lyrics.
package com.okjack.ktvlrc;

import java.util.List;

public class LrcView {
    public Lyrics e;

    public static class Lyrics {
        public List lines;
    }
}
