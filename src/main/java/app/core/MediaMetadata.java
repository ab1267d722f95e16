/*
 * Item metadata for media; it adds no members.
 */
package app.core;

public interface MediaMetadata extends ItemMetadata {
}
