/*
 * Memberless final class whose shared instance is exposed through INSTANCE.
 */
package app.core;

public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();

}
