/*
 * Marks a DIDL-Lite container as an album, built from another container's fields.
 */
package app.core;

public class AlbumContainer extends DidlContainer {
    public static final DidlObject.ObjectClass OBJECT_CLASS = new DidlObject.ObjectClass("object.container.album");

    public AlbumContainer(DidlContainer container) {
        super(container);
    }
}
