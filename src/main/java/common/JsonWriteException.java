/*
 * An unchecked exception carrying a message, so callers need not declare it.
 */
package common;

public class JsonWriteException extends RuntimeException {

    public JsonWriteException(String message) {
        super(message);
    }
}
