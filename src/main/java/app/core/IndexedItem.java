/*
 * Something that can be looked up by a SystemClock2 key.
 */
package app.core;

public interface IndexedItem {
    SystemClock2 getKey();
}
