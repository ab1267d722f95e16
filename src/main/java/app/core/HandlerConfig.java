/*
 * An interface with no members; implementing it only gives the type.
 */
package app.core;

public interface HandlerConfig {
}
