package app.core;

import java.util.Iterator;

/**
 * A source of elements that can be iterated over.
 */
public interface TypedIterable<T> {
    /**
     * Unlike java.lang.Iterable, this cannot drive a for-each loop.
     */
    Iterator<T> iterator();
}
