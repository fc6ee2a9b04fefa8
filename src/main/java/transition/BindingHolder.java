package transition;

/** A view binding with the adapter of its list. */
public class BindingHolder {
    /**
     * Both are plain Objects set once at construction.
     */
    public final Object binding;
    public final Object adapter;

    public BindingHolder(Object binding, Object adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }
}
