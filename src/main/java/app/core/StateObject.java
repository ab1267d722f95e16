/*
 * An interface for state objects that declares no members.
 */
package app.core;

public interface StateObject {
}
