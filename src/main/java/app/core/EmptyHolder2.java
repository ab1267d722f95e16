/*
 * Empty class whose only member is a public no-argument constructor.
 */
package app.core;

public class EmptyHolder2 {
    public EmptyHolder2() {
    }
}
