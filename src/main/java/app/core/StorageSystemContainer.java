/*
 * Keeps the storage system class name in OBJECT_CLASS and passes the container on to
 * DidlContainer.
 */
package app.core;

public class StorageSystemContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.storageSystem");

    public StorageSystemContainer(DidlContainer container) {
        super(container);
    }
}
