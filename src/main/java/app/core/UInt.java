/*
 * Identity helper: constructorImpl returns its int argument unchanged, with no unsigned
 * conversion.
 */
package app.core;

public final class UInt {
    public static int constructorImpl(int data) {
        return data;
    }
}
