/*
 * Three possible write states: writable, not writable or unknown.
 */
package app.core;

public enum WriteStatus {
    WRITABLE, NOT_WRITABLE, UNKNOWN
}
