/*
 * Hands out a T each time newInstance is called.
 */
package app.core;

public interface Instantiator<T> {
    T newInstance();
}
