/*
 * An interface for item metadata that declares no members.
 */
package app.core;

public interface ItemMetadata {
}
