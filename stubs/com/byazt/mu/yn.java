// Stand-in for the ad SDK's (not served) bridge base class: a type shell with its value helper.
package com.byazt.mu;

public class yn {
    /** The value as the given type, else the default. */
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
