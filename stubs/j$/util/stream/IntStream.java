// Stand-in for the library interface j$.util.stream.IntStream: only what this app calls, over a
// java.util.stream.IntStream.
package j$.util.stream;

import java.util.function.IntFunction;

public interface IntStream {
    java.util.stream.IntStream unwrap();

    static IntStream range(int start, int end) {
        java.util.stream.IntStream stream = java.util.stream.IntStream.range(start, end);
        return () -> stream;
    }

    default <U> Stream<U> mapToObj(IntFunction<? extends U> mapper) {
        return Stream.wrap(unwrap().mapToObj(mapper));
    }
}
