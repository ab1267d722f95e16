/*
 * A Box that can return the container it sits in.
 */
package app.core;

/** A box inside another box container. */
public interface NestedBox extends Box {
    BoxContainer getParent();
}
