/*
 * A checked exception that carries only a message; GenericFilter.doFilter declares it.
 */
package app.core;

public class FilterException extends Exception {
    public FilterException(String message) {
        super(message);
    }
}
