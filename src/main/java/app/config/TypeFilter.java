package app.config;

import com.fongmi.android.tv.bean.Class;

import java.util.function.Predicate;

/** Predicate on a result's types; mode 4 (the only one built) keeps the type named by the value. */
public final class TypeFilter implements Predicate {
    private final String value;

    /**
     * mode is ignored.
     */
    public TypeFilter(String value, int mode) {
        this.value = value;
    }

    @Override
    public boolean test(Object item) {
        // A null value throws NullPointerException, while a null type name just fails the test.
        return value.equals(((Class) item).getTypeName());
    }
}
