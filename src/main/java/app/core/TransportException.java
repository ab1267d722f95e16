/*
 * Checked exception for transport failures that carries only a message.
 */
package app.core;

public class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }
}
