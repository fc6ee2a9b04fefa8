// Stand-in for the library class androidx.media3.effect.F_2 (an iterator helper).
package androidx.media3.effect;

import java.util.Iterator;

public abstract class F_2 {

    // For a list whose elements can never be of the expected type: the next element fails the cast.
    public static RuntimeException g(Iterator iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }
}
