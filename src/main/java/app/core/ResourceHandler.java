/*
 * A Box that adds no members.
 */
package app.core;

public interface ResourceHandler extends Box {
}
