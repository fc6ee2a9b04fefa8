package app.error;

/** A page or item lacks what extraction needs. */
public class ExtractError extends Exception {
    /**
     * A checked exception, so readers must declare it; ItemCollector records it instead of
     * failing.
     */
    public ExtractError(String message) {
        super(message);
    }
}
