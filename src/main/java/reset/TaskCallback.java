package reset;

/**
 * Resetter of a factory pool: SlotHolder.releaseInstance leaves instances as they are for kind 1 and
 * clears them as lists for any other kind.
 */
public class TaskCallback {
    /**
     * Only 1 is special; every other value acts alike.
     */
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }
}
