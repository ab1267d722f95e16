/*
 * Empty marker interface for string-list values; it declares no methods.
 */
package app.core;

public interface StringListValue {
}
