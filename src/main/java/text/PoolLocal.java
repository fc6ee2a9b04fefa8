package text;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

/** Per-thread value made by the factory and held softly (kind 0, the only kind built). */
public class PoolLocal extends ThreadLocal<SoftReference<Object>> {
    final Supplier factory;

    /**
     * kind is accepted but not kept.
     */
    public PoolLocal(Supplier factory, int kind) {
        this.factory = factory;
    }

    @Override
    protected SoftReference<Object> initialValue() {
        // Held softly, so the value may be reclaimed under memory pressure and get() then yields
        // null.
        return new SoftReference<>(factory.get());
    }
}
