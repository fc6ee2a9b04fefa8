// Stand-in for the library class j$.util.function.Consumer$_CC: only what this app calls.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    public static <T> Consumer<T> $default$andThen(Consumer<T> first, Consumer<? super T> after) {
        java.util.Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
