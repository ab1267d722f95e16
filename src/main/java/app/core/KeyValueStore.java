package app.core;

/**
 * Stores values under string keys.
 */
public interface KeyValueStore {
    /**
     * The interface sets no rule for absent keys or null values.
     */
    Object get(String key);
    void put(String key, Object value);
    void remove(String key);
    void clear();
}
