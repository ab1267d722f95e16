/*
 * Pairs an ExchangeInfo, created with the exchange, with a public handled flag; GenericFilter
 * stops passing the request on once that flag is true.
 */
package app.core;

public class HttpExchange {
    public final ExchangeInfo info = new ExchangeInfo();
    public boolean handled;

    public ExchangeInfo getInfo() {
        return info;
    }

    public boolean isHandled() {
        return handled;
    }
}
