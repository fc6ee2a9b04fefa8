// Stand-in for the library class j$.util.function.Predicate$_CC: only what this app calls.
// The callers' own and/or/negate forward here, so each composition is written out (calling
// p.and(o) would come straight back).
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {
    public static <T> Predicate<T> $default$and(Predicate<T> p, Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return t -> p.test(t) && other.test(t);
    }

    public static <T> Predicate<T> $default$or(Predicate<T> p, Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return t -> p.test(t) || other.test(t);
    }

    public static <T> Predicate<T> $default$negate(Predicate<T> p) {
        return t -> !p.test(t);
    }
}
