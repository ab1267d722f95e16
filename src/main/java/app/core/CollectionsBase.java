/*
 * An empty base class with no members of its own.
 */
package app.core;

public class CollectionsBase {
}
