/*
 * Enum of five dispatch kinds: FORWARD, INCLUDE, REQUEST, ASYNC and ERROR.
 */
package app.core;

public enum DispatcherType {
    FORWARD,
    INCLUDE,
    REQUEST,
    ASYNC,
    ERROR;

}
