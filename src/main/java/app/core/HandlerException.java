/*
 * A checked exception that carries only its message.
 */
package app.core;

public class HandlerException extends Exception {
    public HandlerException(String message) {
        super(message);
    }
}
