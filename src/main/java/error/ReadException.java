/*
 * Checked exception that carries only a message; SkipException narrows it to entries left out on
 * purpose.
 */
package error;

public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
