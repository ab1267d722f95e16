/*
 * Wraps the cause in a RuntimeException, so callers need not declare it.
 */
package app.core;

/** An object could not be made (unchecked). */
public class InstantiationException extends RuntimeException {
    public InstantiationException(Throwable cause) {
        super(cause);
    }
}
