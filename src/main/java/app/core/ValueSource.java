/*
 * A generic supplier contract with one method returning a value of type T.
 */
package app.core;

public interface ValueSource<T> {
    public T getValue();
}
