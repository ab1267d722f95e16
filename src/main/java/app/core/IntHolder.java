package app.core;

import java.io.Serializable;

/**
 * Integer wrapper to imitate reference passing behaviour.
 */
public final class IntHolder implements Serializable {

    /**
     * Starts at 0. toString prints only the number, for example "42".
     */
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
