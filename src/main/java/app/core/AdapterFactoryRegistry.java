/*
 * A global map from key to a factory that builds an adapter from a SparseArray; code outside this
 * class fills FACTORIES.
 */
package app.core;

import android.util.SparseArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** Adapter factories by key. */
public final class AdapterFactoryRegistry {
    public static final Map<String, Function<SparseArray<Object>, Object>> FACTORIES = new ConcurrentHashMap<>();

    public static Function<SparseArray<Object>, Object> getFactory(String key) {
        // ConcurrentHashMap rejects null keys, so a null key returns null here instead of
        // throwing.
        return key == null ? null : FACTORIES.get(key);
    }
}
