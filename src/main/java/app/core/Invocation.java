/*
 * A call whose result can be read back as an Object.
 */
package app.core;

public interface Invocation {
    Object getResult();
}
