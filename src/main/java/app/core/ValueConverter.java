/*
 * Empty marker interface for value converters; it declares no methods.
 */
package app.core;

public interface ValueConverter {
}
