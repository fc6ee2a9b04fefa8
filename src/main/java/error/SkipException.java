package error;

/** An entry that is left out on purpose, not an error. */
public class SkipException extends ReadException {
    /**
     * A subclass, so a catch of ReadException also catches skips; catch this one first to tell
     * them apart.
     */
    public SkipException(String message) {
        super(message);
    }
}
