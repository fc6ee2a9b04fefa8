package strings;

/** Mutable holder of a pooled builder while text is collected; released through text.Builders. */
public class BuilderHolder {
    /**
     * Null while no builder is held.
     */
    public StringBuilder builder;
}
