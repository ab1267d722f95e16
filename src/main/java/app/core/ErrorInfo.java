/*
 * Holds a player's last error message, null until one is set.
 */
package app.core;

/** The last error of a player. */
public class ErrorInfo {
    public String message;
}
