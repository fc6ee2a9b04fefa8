// Stand-in for the library class j$.util.Optional: only what this app calls.
package j$.util;

import java.util.function.Consumer;

public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(value);
    }

    public void ifPresent(Consumer<? super T> action) {
        if (value != null) action.accept(value);
    }
}
