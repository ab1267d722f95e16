/*
 * DIDL container type tagged with the storageVolume object class; it wraps an existing
 * DidlContainer by passing it to the superclass constructor.
 */
package app.core;

public class StorageVolumeContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.storageVolume");

    public StorageVolumeContainer(DidlContainer container) {
        super(container);
    }
}
