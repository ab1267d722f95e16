/*
 * A checked exception that carries only a message.
 */
package app.core;

public class StageException extends Exception {
    public StageException(String message) {
        super(message);
    }
}
