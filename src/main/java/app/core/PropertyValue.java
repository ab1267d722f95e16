/*
 * An interface for property values that declares no members.
 */
package app.core;

public interface PropertyValue {
}
