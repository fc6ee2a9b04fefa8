// Stand-in for the library class j$.lang.Iterable$_EL: only what this app calls.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_EL {
    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        iterable.forEach(action);
    }
}
