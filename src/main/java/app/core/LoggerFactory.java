/*
 * Makes a Logger2 named after the class's fully qualified name, such as app.core.Log2.
 */
package app.core;

public final class LoggerFactory {
    public static Logger2 getLogger(Class<?> type) {
        return new Logger2(type.getName());
    }
}
