/*
 * Lists a container's child boxes, all of them or filtered by class.
 */
package app.core;

public interface Container {
    Box[] getChildren(Class<?> type);

    Box[] getAllChildren();

    Box[] getChildrenOfType(Class<?> type);
}
