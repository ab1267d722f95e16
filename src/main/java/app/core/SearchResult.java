/*
 * An interface for search results that declares no members.
 */
package app.core;

public interface SearchResult {
}
