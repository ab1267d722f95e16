/*
 * Declares a single no-argument destroy method for implementers.
 */
package app.core;

public interface Disposable2 {
    void destroy();
}
