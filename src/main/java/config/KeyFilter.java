package config;

import com.fongmi.android.tv.bean.Live;

import java.util.function.Predicate;

/** Kind 0: passes the live whose name is key. */
public class KeyFilter implements Predicate {
    public final String key;

    public KeyFilter(String key, int kind) {
        this.key = key;
    }

    @Override
    public boolean test(Object item) {
        // An exact, case-sensitive match; a null key matches no live.
        return ((Live) item).getName().equals(key);
    }
}
