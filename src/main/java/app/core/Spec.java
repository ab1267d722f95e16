/*
 * Pairs a name with an array of items, both fixed at construction.
 */
package app.core;

public class Spec<T> {
    public final String name;
    public final T[] items;

    public Spec(String name, T[] items) {
        this.name = name;
        this.items = items;
    }
}
