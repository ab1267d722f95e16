/*
 * Its constructor passes the cause to InstantiationException, so catching that type also catches
 * this one.
 */
package app.core;

/** InstantiationException under another name. */
public class PlatformException extends InstantiationException {
    public PlatformException(Throwable cause) {
        super(cause);
    }
}
