/*
 * There is one style, DEFAULT, and its formatName returns the given name unchanged, including
 * null.
 */
package app.core;

public enum FormatStyle {
    DEFAULT;

    public String formatName(String name) {
        return name;
    }
}
