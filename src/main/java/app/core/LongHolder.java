/*
 * Mutable, serializable holder for one long; toString prints just the number, e.g. 42.
 */
package app.core;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
