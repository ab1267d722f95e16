/*
 * Something that can turn itself into an ItemSpec.
 */
package app.core;

public interface Item {
    ItemSpec toItemSpec();
}
