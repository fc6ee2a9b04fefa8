// Stand-in for the library class j$.util.function.Function$_CC: only what this app calls.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> f, Function<? super R, ? extends V> after) {
        java.util.Objects.requireNonNull(after);
        return t -> after.apply(f.apply(t));
    }

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> f, Function<? super V, ? extends T> before) {
        java.util.Objects.requireNonNull(before);
        return v -> f.apply(before.apply(v));
    }
}
