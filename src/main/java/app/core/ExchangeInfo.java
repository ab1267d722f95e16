/*
 * Plain holder for whether an exchange is active and for its resource handler.
 */
package app.core;

public class ExchangeInfo {
    public boolean active;
    public ResourceHandler handler;

    public boolean isActive() {
        return active;
    }

    public ResourceHandler getHandler() {
        return handler;
    }
}
