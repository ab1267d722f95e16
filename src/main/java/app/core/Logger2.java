/*
 * Keeps the name it was created with.
 */
package app.core;

public class Logger2 {
    public final String name;

    public Logger2(String name) {
        this.name = name;
    }
}
