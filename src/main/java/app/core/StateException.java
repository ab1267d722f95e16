/*
 * Unchecked exception with no members, so it has only the default constructor.
 */
package app.core;

public class StateException extends RuntimeException {
}
