// Stand-in for the library interface j$.util.stream.Stream: only what this app calls, over a
// java.util.stream.Stream.
package j$.util.stream;

import java.util.Optional;
import java.util.function.Predicate;

public interface Stream<T> {
    java.util.stream.Stream<T> unwrap();

    static <T> Stream<T> wrap(java.util.stream.Stream<T> stream) {
        return () -> stream;
    }

    @SafeVarargs
    static <T> java.util.stream.Stream<T> of(T... values) {
        return java.util.stream.Stream.of(values);
    }

    default Stream<T> filter(Predicate<? super T> predicate) {
        return wrap(unwrap().filter(predicate));
    }

    default Optional<T> findFirst() {
        return unwrap().findFirst();
    }
}
