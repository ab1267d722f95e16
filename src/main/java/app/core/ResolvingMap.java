/*
 * Map that is also a UCollection and adds a resolve lookup by key.
 */
package app.core;

import java.util.Map;

public interface ResolvingMap<K, V> extends Map<K, V>, UCollection {

    V resolve(K key);
}
