/*
 * An IndexedItem that adds no members, so it is looked up by its SystemClock2 key.
 */
package app.core;

public interface ResourceEntry2 extends IndexedItem {
}
