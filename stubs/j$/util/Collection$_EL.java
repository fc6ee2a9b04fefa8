// Stand-in for the library class j$.util.Collection$_EL: only what this app calls.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    public static <T> Stream<T> stream(Collection<T> collection) {
        return collection.stream();
    }
}
