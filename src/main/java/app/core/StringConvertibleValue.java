/*
 * Empty marker interface with no members, so implementers take on no required methods.
 */
package app.core;

public interface StringConvertibleValue {
}
