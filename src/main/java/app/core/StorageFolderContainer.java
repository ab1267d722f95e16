/*
 * Keeps the storage folder class name in OBJECT_CLASS and passes the container on to
 * DidlContainer.
 */
package app.core;

public class StorageFolderContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.storageFolder");

    public StorageFolderContainer(DidlContainer container) {
        super(container);
    }
}
